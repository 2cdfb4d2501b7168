/*
 * Accesses Agence entities through the EntityManager it inherits, and adds a lookup by address to
 * the generic operations.
 */
package fr.teldenix.model.dao;

import fr.teldenix.model.entity.Agence;

import jakarta.persistence.EntityManager;

import java.util.List;

public class AgenceDAO extends AbstractDAO<Agence,Integer>{

    public AgenceDAO(EntityManager em) { super(Agence.class, em); }
    
    /**
     * Matches the address exactly, returns an empty list rather than null when no agency has it,
     * and returns several rows if addresses repeat.
     */
    public List<Agence> getAgenceByAd(String ad) {
        return em.createQuery("SELECT a FROM Agence a WHERE a.adAgence = :ad", Agence.class)
                 .setParameter("ad", ad)
                 .getResultList();
    }
}
