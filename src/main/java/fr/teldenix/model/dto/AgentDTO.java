/*
 * Plain bean copy of an agent's number, names, salary and director flag for callers of the
 * services; it has no agency field, so services such as createAgent take the agency as a separate
 * argument.
 */
package fr.teldenix.model.dto;

public class AgentDTO {
    private int numAgent;
    private String nomAgent;
    private String prenomAgent;
    private double salaire;
    private boolean estDirecteur;

    public AgentDTO() {}

    public int getNumAgent() { return numAgent; }
    public void setNumAgent(int numAgent) { this.numAgent = numAgent; }

    public String getNomAgent() { return nomAgent; }
    public void setNomAgent(String nomAgent) { this.nomAgent = nomAgent; }

    public String getPrenomAgent() { return prenomAgent; }
    public void setPrenomAgent(String prenomAgent) { this.prenomAgent = prenomAgent; }

    public double getSalaire() { return salaire; }
    public void setSalaire(double salaire) { this.salaire = salaire; }

    /**
     * The boolean property keeps the JavaBean "is" prefix, giving the doubled name isEstDirecteur.
     */
    public boolean isEstDirecteur() { return estDirecteur; }
    public void setEstDirecteur(boolean estDirecteur) { this.estDirecteur = estDirecteur; }
}
