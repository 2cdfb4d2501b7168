/*
 * Converts between Client and ClientDTO by copying the number, names, address, birth date and age.
 * The agent and the accounts are not carried, and a null input maps to null.
 */
package fr.teldenix.model.mapper;

import fr.teldenix.model.dto.ClientDTO;
import fr.teldenix.model.entity.Client;

public class ClientMapper {

    /**
     * The age is copied as stored and is not derived from the birth date, so the two values can
     * disagree.
     */
    public static ClientDTO toDTO(Client entity){
        if(entity == null) return null;

        ClientDTO dto = new ClientDTO();
        dto.setNumClient(entity.getNumClient());
        dto.setNomClient(entity.getNomClient());
        dto.setPrenomClient(entity.getPrenomClient());
        dto.setAdClient(entity.getAdClient());
        // Copies the date reference itself, so the DTO and the entity hold the same date object.
        dto.setDateNaissClient(entity.getDateNaissClient());
        dto.setAgeClient(entity.getAgeClient());
        
        return dto;
    }

    /**
     * Like the other mappers, this one copies the number back onto the entity.
     */
    public static Client toEntity(ClientDTO dto){
        if(dto == null) return null;

        // The resulting entity has no agent and no accounts, so a caller that needs them must set
        // them afterwards.
        Client entity = new Client();
        entity.setNumClient(dto.getNumClient());
        entity.setNomClient(dto.getNomClient());
        entity.setPrenomClient(dto.getPrenomClient());
        entity.setAdClient(dto.getAdClient());
        entity.setDateNaissClient(dto.getDateNaissClient());
        entity.setAgeClient(dto.getAgeClient());

        return entity;
    }

    
}
