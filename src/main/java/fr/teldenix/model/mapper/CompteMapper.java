/*
 * Converts between Compte and CompteDTO through the number, balance and type only; a null input
 * maps to null.
 */
package fr.teldenix.model.mapper;

import fr.teldenix.model.dto.CompteDTO;
import fr.teldenix.model.entity.Compte;

public class CompteMapper {

    /**
     * The account's links to clients or operations are not part of the DTO, so a client must be
     * passed to the service alongside it.
     */
    public static CompteDTO toDTO(Compte entity) {
        if (entity== null) return null;

        CompteDTO dto = new CompteDTO();
        dto.setNumCompte(entity.getNumCompte());
        dto.setSolde(entity.getSolde());
        dto.setTypeCompte(entity.getTypeCompte());

        return dto;
    }

    /**
     * A DTO that carries a number produces an entity with that number; a null input gives null.
     */
    public static Compte toEntity(CompteDTO dto) {
        if (dto == null) return null;

        Compte entity = new Compte();
        entity.setNumCompte(dto.getNumCompte());
        entity.setSolde(dto.getSolde());
        entity.setTypeCompte(dto.getTypeCompte());        

        return entity;
    }

}
