/*
 * Plain bean copy of an operation's number, date, type and amount; the account is not carried, so
 * services take it as a separate argument.
 */
package fr.teldenix.model.dto;

import java.util.Date;

public class OperationDTO {
    private int numOperation;
    /**
     * java.util.Date, unlike the client's java.sql.Date, so it carries the time of day that orders
     * operations within one day.
     */
    private Date dateOperation;
    private String typeOperation;
    private double montant;

    public OperationDTO() {}

    public int getNumOperation() { return numOperation; }
    public void setNumOperation(int numOperation) { this.numOperation = numOperation; }

    public Date getDateOperation() { return dateOperation; }
    public void setDateOperation(Date dateOperation) { this.dateOperation = dateOperation; }

    public String getTypeOperation() { return typeOperation; }
    public void setTypeOperation(String typeOperation) { this.typeOperation = typeOperation; }

    public double getMontant() { return montant; }
    public void setMontant(double montant) { this.montant = montant; }
}
