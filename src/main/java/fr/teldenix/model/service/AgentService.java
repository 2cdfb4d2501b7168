/*
 * Converts agent DTOs to entities and back around an AgentDAO bound to the EntityManager passed
 * in. createAgent and updateAgent set the Agent's agence from the caller's Agence entity just
 * before the DAO call. This makes that argument, not the DTO, decide the link that is stored.
 * Reads either return mapped DTOs or fail with a RuntimeException.
 */
package fr.teldenix.model.service;

import fr.teldenix.model.dao.AgentDAO;
import fr.teldenix.model.dto.AgentDTO;
import fr.teldenix.model.entity.Agence;
import fr.teldenix.model.entity.Agent;
import fr.teldenix.model.mapper.AgentMapper;

import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.stream.Collectors;

public class AgentService {
    private final AgentDAO agentDAO;

    public AgentService(EntityManager em) {
        this.agentDAO = new AgentDAO(em);
    }

    public AgentDTO createAgent(AgentDTO dto, Agence agence) {
        Agent agent = AgentMapper.toEntity(dto);
        // Set before save so the agent is stored already linked to the given agence.
        agent.setAgence(agence);
        agentDAO.save(agent);
        return AgentMapper.toDTO(agent);
    }

    public AgentDTO getAgent(int id) {
        // An unknown id becomes a RuntimeException ("Agent not found") instead of an empty result.
        return agentDAO.find(id)
                .map(AgentMapper::toDTO)
                .orElseThrow(() -> new RuntimeException("Agent not found"));
    }

    public List<AgentDTO> getAllAgents() {
        return agentDAO.findAll().stream()
                .map(AgentMapper::toDTO)
                .collect(Collectors.toList());
    }

    public List<AgentDTO> getAgentsByAgence(int numAgence) {
        // Filtering by agence number happens inside the DAO. Results are mapped to DTOs in the
        // order the DAO returns them.
        return agentDAO.findByAgence(numAgence).stream()
                .map(AgentMapper::toDTO)
                .collect(Collectors.toList());
    }

    /**
     * The agent stays linked to the agence given; deleteAgent needs none.
     */
    public void updateAgent(AgentDTO dto, Agence agence) {
        Agent agent = AgentMapper.toEntity(dto);
        agent.setAgence(agence);
        agentDAO.update(agent);
    }

    public void deleteAgent(AgentDTO dto, Agence agence) {
        Agent agent = AgentMapper.toEntity(dto);
        agentDAO.delete(agent);
    }
}
