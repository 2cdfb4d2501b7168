/*
 * Gives DTO-based access to operations through OperationDAO and OperationMapper. create and update
 * attach the caller's Compte entity before handing the operation to the DAO. Two methods list
 * operations by account number through different DAO queries. getOperationsByCompte returns a
 * Collectors.toList result and getHistorique an unmodifiable one.
 */
package fr.teldenix.model.service;

import fr.teldenix.model.dao.OperationDAO;
import fr.teldenix.model.dto.OperationDTO;
import fr.teldenix.model.entity.Compte;
import fr.teldenix.model.entity.Operation;
import fr.teldenix.model.mapper.OperationMapper;

import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.stream.Collectors;

public class OperationService {
    private final OperationDAO operationDAO;

    public OperationService(EntityManager em) {
        this.operationDAO = new OperationDAO(em);
    }

    public OperationDTO createOperation(OperationDTO dto, Compte compte) {
        Operation op = OperationMapper.toEntity(dto);
        // Linked before save so the stored operation points at the given compte.
        op.setCompte(compte);
        operationDAO.save(op);
        return OperationMapper.toDTO(op);
    }

    public OperationDTO getOperation(int id) {
        // An unknown id raises a RuntimeException ("Operation not found").
        return operationDAO.find(id)
                .map(OperationMapper::toDTO)
                .orElseThrow(() -> new RuntimeException("Operation not found"));
    }

    public List<OperationDTO> getOperationsByCompte(int numCompte) {
        // Uses the DAO's findByCompte query. getHistorique reaches the same account number through
        // a different DAO method.
        return operationDAO.findByCompte(numCompte).stream()
                .map(OperationMapper::toDTO)
                .collect(Collectors.toList());
    }

    /**
     * The operation stays linked to the compte given; deleteOperation needs none.
     */
    public void updateOperation(OperationDTO dto, Compte compte) {
        Operation op = OperationMapper.toEntity(dto);
        op.setCompte(compte);
        operationDAO.update(op);
    }

    public void deleteOperation(OperationDTO dto, Compte compte) {
        Operation op = OperationMapper.toEntity(dto);
        operationDAO.delete(op);
    }

    public List<OperationDTO> getHistorique(int numCompte) {
        // Stream.toList makes the returned history unmodifiable, so callers cannot add to or sort
        // it in place.
        return operationDAO.getOperationsByCompte(numCompte).stream()
                .map(OperationMapper::toDTO)
                .toList();
    }
}
