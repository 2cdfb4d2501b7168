/*
 * Creates clients and sums their balances through a ClientDAO and a CompteDAO built over the same
 * EntityManager, so both work in one persistence context.
 */
package fr.teldenix.model.service;

import fr.teldenix.model.dao.ClientDAO;
import fr.teldenix.model.dao.CompteDAO;
import fr.teldenix.model.dto.ClientDTO;
import fr.teldenix.model.entity.Agent;
import fr.teldenix.model.entity.Client;
import fr.teldenix.model.mapper.ClientMapper;

import jakarta.persistence.EntityManager;

/**
 * Service layer over ClientDAO, converting between Client entities and DTOs.
 */
public class ClientService {
    private final ClientDAO clientDAO;
    private final CompteDAO compteDAO;

    public ClientService(EntityManager em) {
        this.clientDAO = new ClientDAO(em);
        this.compteDAO = new CompteDAO(em);
    }

    /**
     * The agent is set after mapping because the DTO carries none; the result is mapped after
     * save, so it holds the generated number.
     */
    public ClientDTO createClient(ClientDTO dto, Agent agent) {
        Client client = ClientMapper.toEntity(dto);
        client.setAgent(agent);
        clientDAO.save(client);
        return ClientMapper.toDTO(client);
    }

    public double getSoldeTotal(int numClient) {
        return compteDAO.getSoldeTotalByClient(numClient);
    }
}
