/*
 * JPA entity for a client, attached to one agent and sharing accounts with other clients through a
 * many-to-many relation whose join table is owned by Compte. The number is generated on insert,
 * and unlike Agent the constructor takes its many-to-one target directly.
 */
package fr.teldenix.model.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;

import java.sql.Date;
import java.util.List;

@Entity
public class Client {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int numClient;
    private String nomClient;
    private String prenomClient;
    private String adClient;
    private Date dateNaissClient;
    private int ageClient;

    @ManyToOne
    private Agent agent;

    /**
     * Inverse side: the join table is written from Compte.clients, so changing only this list
     * stores nothing.
     */
    @ManyToMany(mappedBy = "clients")
    private List<Compte> comptes;

    public Client() {}

    /**
     * Leaves comptes null; the age is passed in, not computed from the birth date.
     */
    public Client(String nomClient, String prenomClient, String adClient, Date dateNaissClient, Agent agent, int ageClient) {
        this.nomClient = nomClient;
        this.prenomClient = prenomClient;
        this.adClient = adClient;
        this.dateNaissClient = dateNaissClient;
        this.agent = agent;
        this.ageClient = ageClient;
    }

    public int getNumClient() { return numClient; }
    public void setNumClient(int numClient) { this.numClient = numClient; }

    public String getNomClient() { return nomClient; }
    public void setNomClient(String nomClient) { this.nomClient = nomClient; }

    public String getPrenomClient() { return prenomClient; }
    public void setPrenomClient(String prenomClient) { this.prenomClient = prenomClient; }

    public String getAdClient() { return adClient; }
    public void setAdClient(String adClient) { this.adClient = adClient; }

    public Date getDateNaissClient() { return dateNaissClient; }
    public void setDateNaissClient(Date dateNaissClient) { this.dateNaissClient = dateNaissClient; }

    public int getAgeClient() { return ageClient; }
    public void setAgeClient(int ageClient) { this.ageClient = ageClient; }

    public void setAgent(Agent agent) { this.agent = agent; }

    /**
     * Only updates the inverse side in memory; the link is stored through Compte.setClients.
     */
    public void setComptes(List<Compte> comptes) { this.comptes = comptes; }
}
