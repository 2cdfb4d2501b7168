/*
 * Converts between Agence and AgenceDTO field by field, copying only the number, phone and
 * address, and maps null to null in both directions.
 */
package fr.teldenix.model.mapper;

import fr.teldenix.model.dto.AgenceDTO;
import fr.teldenix.model.entity.Agence;

public class AgenceMapper {

    /**
     * When Main calls this before persisting, the DTO carries whatever number the unsaved agency
     * holds.
     */
    public static AgenceDTO toDTO(Agence entity){
        if(entity == null) return null;

        AgenceDTO dto = new AgenceDTO();
        dto.setNumAgence(entity.getNumAgence());
        dto.setTelAgence(entity.getTelAgence());
        dto.setAdAgence(entity.getAdAgence());
        
        return dto;
    }

    /**
     * Copies the number back, so the entity may point at an existing agency.
     */
    public static Agence toEntity(AgenceDTO dto){
        if(dto == null) return null;

        // Builds a fresh entity through the no-argument constructor and never returns a managed
        // instance.
        Agence entity = new Agence();
        entity.setNumAgence(dto.getNumAgence());
        entity.setTelAgence(dto.getTelAgence());
        entity.setAdAgence(dto.getAdAgence());

        return entity;
    }
    
}
