/*
 * Accesses Operation entities and adds two queries by account number, which differ only in their
 * ordering.
 */
package fr.teldenix.model.dao;

import fr.teldenix.model.entity.Operation;

import jakarta.persistence.EntityManager;

import java.util.List;

public class OperationDAO extends AbstractDAO<Operation,Integer> {

    public OperationDAO(EntityManager em) { super(Operation.class, em); }

    /**
     * The query has no ORDER BY, so the account's operations come back in no guaranteed order.
     */
    public List<Operation> findByCompte(int numCompte) {
        return em.createQuery("SELECT o FROM Operation o WHERE o.compte.numCompte = :id", Operation.class)
                 .setParameter("id", numCompte)
                 .getResultList();
    }

    /**
     * Uses the same filter as findByCompte but sorts the newest dateOperation first, and
     * operations with equal dates keep no set order.
     */
    public List<Operation> getOperationsByCompte(int numCompte) {
        return em.createQuery(
            "SELECT o FROM Operation o WHERE o.compte.numCompte = :id ORDER BY o.dateOperation DESC",
            Operation.class
        ).setParameter("id", numCompte).getResultList();
    }


    
}
