/*
 * Plain bean copy of a client's identity, address, birth date and age, with no agent and no
 * accounts; ClientService.createClient takes the agent separately and returns a DTO holding the
 * generated number.
 */
package fr.teldenix.model.dto;

import java.sql.Date;

public class ClientDTO {
    private int numClient;
    private String nomClient;
    private String prenomClient;
    private String adClient;
    /**
     * java.sql.Date, the same type as the Client entity field.
     */
    private Date dateNaissClient;
    /**
     * Set independently of the birth date; neither setter updates the other.
     */
    private int ageClient;

    public ClientDTO() {}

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
}
