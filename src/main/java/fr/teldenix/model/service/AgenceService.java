/*
 * Exposes agence storage to callers that work in DTOs. Each method maps between DTO and entity
 * with AgenceMapper and delegates to an AgenceDAO built on the EntityManager given to the
 * constructor. getClients makes its own ClientDAO on that same EntityManager, so agence and client
 * queries share one persistence context.
 */
package fr.teldenix.model.service;

import fr.teldenix.model.dao.AgenceDAO;
import fr.teldenix.model.dao.ClientDAO;
import fr.teldenix.model.dto.AgenceDTO;
import fr.teldenix.model.dto.ClientDTO;
import fr.teldenix.model.entity.Agence;
import fr.teldenix.model.mapper.AgenceMapper;
import fr.teldenix.model.mapper.ClientMapper;

import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.stream.Collectors;

public class AgenceService {
    private final AgenceDAO agenceDAO;
    /**
     * Kept only so getClients can build a ClientDAO on the same EntityManager as agenceDAO.
     */
    private final EntityManager em;

    public AgenceService(EntityManager em) {
        this.agenceDAO = new AgenceDAO(em);
        this.em = em;
    }

    public AgenceDTO createAgence(AgenceDTO dto) {
        Agence agence = AgenceMapper.toEntity(dto);
        agenceDAO.save(agence);
        // Mapped from the entity after save, so the result shows the entity's state once it has
        // been stored.
        return AgenceMapper.toDTO(agence);
    }

    public AgenceDTO getAgence(int id) {
        // An unknown id raises a RuntimeException ("Agence not found") rather than returning null.
        return agenceDAO.find(id)
                .map(AgenceMapper::toDTO)
                .orElseThrow(() -> new RuntimeException("Agence not found"));
    }

    public List<AgenceDTO> getAllAgences() {
        return agenceDAO.findAll().stream()
                .map(AgenceMapper::toDTO)
                .collect(Collectors.toList());
    }

    public void updateAgence(AgenceDTO dto) {
        Agence agence = AgenceMapper.toEntity(dto);
        agenceDAO.update(agence);
    }

    public void deleteAgence(AgenceDTO dto) {
        Agence agence = AgenceMapper.toEntity(dto);
        agenceDAO.delete(agence);
    }

    public List<ClientDTO> getClients(int numAgence) {
        ClientDAO clientDAO = new ClientDAO(em);
        // Stream.toList returns an unmodifiable list, unlike the Collectors.toList result of
        // getAllAgences.
        return clientDAO.getClientsByAgence(numAgence).stream().map(ClientMapper::toDTO).toList();
    }
}
