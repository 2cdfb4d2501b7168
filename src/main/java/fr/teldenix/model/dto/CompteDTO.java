/*
 * Plain bean copy of an account's number, balance and type, without its client list; the tests
 * read and edit it, for example changing the type from COURANT to EPARGNE.
 */
package fr.teldenix.model.dto;

public class CompteDTO {
    private int numCompte;
    private double solde;
    private String typeCompte;

    public CompteDTO() {}

    public int getNumCompte() { return numCompte; }
    public void setNumCompte(int numCompte) { this.numCompte = numCompte; }

    public double getSolde() { return solde; }
    public void setSolde(double solde) { this.solde = solde; }

    public String getTypeCompte() { return typeCompte; }
    public void setTypeCompte(String typeCompte) { this.typeCompte = typeCompte; }
}
