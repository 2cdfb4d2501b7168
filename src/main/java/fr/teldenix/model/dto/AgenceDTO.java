/*
 * Carries an agency's number, phone and address between services and callers as a plain bean, with
 * field names matching the Agence entity.
 */
package fr.teldenix.model.dto;

public class AgenceDTO {
    private int numAgence;
    private String telAgence;
    private String adAgence;

    public AgenceDTO() {}

    public int getNumAgence() { return numAgence; }
    public void setNumAgence(int numAgence) { this.numAgence = numAgence; }

    public String getTelAgence() { return telAgence; }
    public void setTelAgence(String telAgence) { this.telAgence = telAgence; }

    public String getAdAgence() { return adAgence; }
    public void setAdAgence(String adAgence) { this.adAgence = adAgence; }
}
