/*
 * Converts between Agent and AgentDTO by copying the number, both names, the salary and the
 * director flag; a null input gives a null result in both directions.
 */
package fr.teldenix.model.mapper;

import fr.teldenix.model.dto.AgentDTO;
import fr.teldenix.model.entity.Agent;

public class AgentMapper {

    /**
     * Copies no agency link, so code that creates an agent from this DTO has to supply the agency
     * separately, as Main does.
     */
    public static AgentDTO toDTO(Agent entity){
        if(entity == null) return null;

        AgentDTO dto = new AgentDTO();
        dto.setNumAgent(entity.getNumAgent());
        dto.setNomAgent(entity.getNomAgent());
        dto.setPrenomAgent(entity.getPrenomAgent());
        dto.setSalaire(entity.getSalaire());
        dto.setEstDirecteur(entity.isEstDirecteur());
        
        return dto;
    }

    /**
     * Copies the number back, so the entity may point at an existing agent.
     */
    public static Agent toEntity(AgentDTO dto){
        if(dto == null) return null;

        // Returns a new, unmanaged Agent whose fields all come from the DTO.
        Agent entity = new Agent();
        entity.setNumAgent(dto.getNumAgent());
        entity.setNomAgent(dto.getNomAgent());
        entity.setPrenomAgent(dto.getPrenomAgent());
        entity.setSalaire(dto.getSalaire());
        entity.setEstDirecteur(dto.isEstDirecteur());

        return entity;
    }

}
