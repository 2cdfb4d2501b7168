/*
 * JPA entity for an agent with a generated number and a many-to-one link to its agency, which can
 * only be written through setAgence; clients reference agents, not the other way round.
 */
package fr.teldenix.model.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

@Entity
public class Agent {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int numAgent;
    private String nomAgent;
    private String prenomAgent;
    private double salaire;
    private boolean estDirecteur;

    /**
     * Owning side of the agency link, so the foreign key is stored with the agent; there is no
     * getter, and it stays null until setAgence is called.
     */
    @ManyToOne
    private Agence agence;

    public Agent() {}

    /**
     * Does not take the agency, which must be set separately before the link can be stored.
     */
    public Agent(String nomAgent, String prenomAgent, double salaire, boolean estDirecteur) {
        this.nomAgent = nomAgent;
        this.prenomAgent = prenomAgent;
        this.salaire = salaire;
        this.estDirecteur = estDirecteur;
    }

    public int getNumAgent() { return numAgent; }
    public void setNumAgent(int numAgent) { this.numAgent = numAgent; }

    public String getNomAgent() { return nomAgent; }
    public void setNomAgent(String nomAgent) { this.nomAgent = nomAgent; }

    public String getPrenomAgent() { return prenomAgent; }
    public void setPrenomAgent(String prenomAgent) { this.prenomAgent = prenomAgent; }

    public double getSalaire() { return salaire; }
    public void setSalaire(double salaire) { this.salaire = salaire; }

    public boolean isEstDirecteur() { return estDirecteur; }
    public void setEstDirecteur(boolean estDirecteur) { this.estDirecteur = estDirecteur; }

    public void setAgence(Agence agence) { this.agence = agence; }
}
