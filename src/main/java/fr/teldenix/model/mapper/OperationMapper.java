/*
 * Converts between Operation and OperationDTO through the number, date, type and amount; a null
 * input maps to null in both directions.
 */
package fr.teldenix.model.mapper;

import fr.teldenix.model.dto.OperationDTO;
import fr.teldenix.model.entity.Operation;

public class OperationMapper { 

    /**
     * The account the operation belongs to is not copied, so history lines printed from the DTO
     * show only the date, type and amount.
     */
    public static OperationDTO toDTO(Operation entity) {
        if (entity == null) return null;

        OperationDTO dto = new OperationDTO();
        dto.setNumOperation(entity.getNumOperation());
        dto.setDateOperation(entity.getDateOperation());
        dto.setTypeOperation(entity.getTypeOperation());
        dto.setMontant(entity.getMontant());
                
        return dto;
    }

    /**
     * Builds a detached Operation with no account set; the order of the setter calls has no effect
     * on the result.
     */
    public static Operation toEntity(OperationDTO dto) {
        if (dto == null) return null;

        Operation entity = new Operation();
        entity.setDateOperation(dto.getDateOperation());
        entity.setTypeOperation(dto.getTypeOperation());
        entity.setMontant(dto.getMontant());
        entity.setNumOperation(dto.getNumOperation());
        

        return entity;
    }
    
}
