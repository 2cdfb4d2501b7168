/*
 * Accesses Client entities and adds two queries: one for the clients of an agent, and one for the
 * clients of an agency, which it reaches through each client's agent.
 */
package fr.teldenix.model.dao;

import fr.teldenix.model.entity.Client;

import jakarta.persistence.EntityManager;

import java.util.List;

public class ClientDAO extends AbstractDAO<Client,Integer> {

    public ClientDAO(EntityManager em) {
        super(Client.class, em);
    }

    /**
     * Returns an empty list when the agent number matches no client.
     */
    public List<Client> findByAgent(int numAgent) {
        return em.createQuery("SELECT c FROM Client c WHERE c.agent.numAgent = :id", Client.class)
                 .setParameter("id", numAgent)
                 .getResultList();
    }

    /**
     * The inner JOIN drops clients that have no agent, and DISTINCT keeps each client once even if
     * the join repeats rows.
     */
    public List<Client> getClientsByAgence(int numAgence) {
        return em.createQuery(
            "SELECT DISTINCT c FROM Client c JOIN c.agent a WHERE a.agence.numAgence = :id",
            Client.class
        ).setParameter("id", numAgence).getResultList();
    }
    
}
