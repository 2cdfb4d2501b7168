/*
 * JPA entity for a bank account with a generated number, a balance and a type string, owning the
 * join table that links it to its clients.
 */
package fr.teldenix.model.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;

import java.util.List;

@Entity
public class Compte {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int numCompte;
    private double solde;
    private String typeCompte;

    /**
     * Owning side of the relation named by Client's mappedBy, so the join table records what this
     * list holds.
     */
    @ManyToMany
    private List<Client> clients;

    public Compte() {}

    /**
     * Leaves the client list null until setClients is called.
     */
    public Compte(double solde, String typeCompte) {
        this.solde = solde;
        this.typeCompte = typeCompte;
    }

    public int getNumCompte() { return numCompte; }
    public void setNumCompte(int numCompte) { this.numCompte = numCompte; }

    public double getSolde() { return solde; }
    public void setSolde(double solde) { this.solde = solde; }

    public String getTypeCompte() { return typeCompte; }
    public void setTypeCompte(String typeCompte) { this.typeCompte = typeCompte; }

    public List<Client> getClients() { return clients; }
    public void setClients(List<Client> clients) { this.clients = clients; }
}
