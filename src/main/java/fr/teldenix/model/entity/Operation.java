package fr.teldenix.model.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.util.Date;

/**
 * JPA entity for one movement on an account: a date, a type string and an amount, with a
 * many-to-one link to its Compte. The tests expect DEBIT and CREDIT types and a history listed
 * latest first by this date.
 */
@Entity
public class Operation {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int numOperation;
    // Stored as a timestamp, so that operations of one day keep their order.
    private Date dateOperation;
    private String typeOperation;
    /**
     * Kept positive for both directions: a 30.0 transfer is expected to record 30.0 on the DEBIT,
     * so the type alone gives the direction.
     */
    private double montant;

    /**
     * Owning side of the account link; there is no getter, and only the four-argument constructor
     * or setCompte fills it.
     */
    @ManyToOne
    private Compte compte;

    public Operation() {}

    public Operation(Date dateOperation, String typeOperation, double montant, Compte compte) {
        this.dateOperation = dateOperation;
        this.typeOperation = typeOperation;
        this.montant = montant;
        this.compte = compte;
    }

    public int getNumOperation() { return numOperation; }
    public void setNumOperation(int numOperation) { this.numOperation = numOperation; }

    public Date getDateOperation() { return dateOperation; }
    public void setDateOperation(Date dateOperation) { this.dateOperation = dateOperation; }

    public String getTypeOperation() { return typeOperation; }
    public void setTypeOperation(String typeOperation) { this.typeOperation = typeOperation; }

    public double getMontant() { return montant; }
    public void setMontant(double montant) { this.montant = montant; }

    public void setCompte(Compte compte) { this.compte = compte; }
}
