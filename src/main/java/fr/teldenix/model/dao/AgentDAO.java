/*
 * Accesses Agent entities through the inherited EntityManager and adds a query for the agents of
 * one agency.
 */
package fr.teldenix.model.dao;

import fr.teldenix.model.entity.Agent;

import jakarta.persistence.EntityManager;

import java.util.List;

public class AgentDAO extends AbstractDAO<Agent,Integer> {

    public AgentDAO(EntityManager em) { super(Agent.class, em); }

    /**
     * The path a.agence.numAgence implies an inner join, so an agent that has no agency is never
     * returned.
     */
    public List<Agent> findByAgence(int numAgence) {
        return em.createQuery("SELECT a FROM Agent a WHERE a.agence.numAgence = :id", Agent.class)
                 .setParameter("id", numAgence)
                 .getResultList();
    }
    
}
