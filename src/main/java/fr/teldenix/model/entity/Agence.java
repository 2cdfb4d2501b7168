/*
 * JPA entity for an agency with a database-generated number; agents point to it from their side,
 * so it holds no list of them.
 */
package fr.teldenix.model.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

@Entity
public class Agence {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int numAgence;
    private String telAgence;
    private String adAgence;

    public Agence() {}

    /**
     * Leaves numAgence at 0; with IDENTITY generation the number is filled in when the insert
     * runs.
     */
    public Agence(String telAgence, String adAgence) {
        this.telAgence = telAgence;
        this.adAgence = adAgence;
    }

    public int getNumAgence() { return numAgence; }
    public void setNumAgence(int numAgence) { this.numAgence = numAgence; }

    public String getTelAgence() { return telAgence; }
    public void setTelAgence(String telAgence) { this.telAgence = telAgence; }

    public String getAdAgence() { return adAgence; }
    public void setAdAgence(String adAgence) { this.adAgence = adAgence; }
}
