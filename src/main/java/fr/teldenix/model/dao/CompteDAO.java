/*
 * Accesses Compte entities and adds queries that read a client's accounts and the sum of their
 * balances.
 */
package fr.teldenix.model.dao;

import fr.teldenix.model.entity.Compte;

import jakarta.persistence.EntityManager;

import java.util.List;

public class CompteDAO extends AbstractDAO<Compte,Integer> {

    public CompteDAO(EntityManager em) { super(Compte.class, em); }

    /**
     * Starts from the client side and joins its comptes collection, so an unknown client id gives
     * an empty list.
     */
    public List<Compte> getCompteByClient(int idClient) {
        return em.createQuery(
            "SELECT c FROM Client cl JOIN cl.comptes c WHERE cl.numClient = :id",
            Compte.class
        ).setParameter("id", idClient).getResultList();
    }

    /**
     * Navigates the reverse association comp.clients. SUM gives null when no account matches, and
     * COALESCE turns that into 0, so a client without accounts gets 0 instead of a null result.
     */
    public double getSoldeTotalByClient(int numClient) {
        return em.createQuery(
            "SELECT COALESCE(SUM(comp.solde), 0) FROM Compte comp JOIN comp.clients cl WHERE cl.numClient = :id",
            Double.class
        )
        .setParameter("id", numClient)
        .getSingleResult();
    }

    
}
