/*
 * Manages comptes in two ways. It offers DTO-based create, read, update and delete calls through
 * CompteDAO, and transferer, which moves money between two accounts. transferer runs a single
 * EntityTransaction on the shared EntityManager. It loads both accounts, checks the balance,
 * debits and credits, and persists one Operation per side, so everything commits or rolls back
 * together. createCompte attaches a first client, and updateCompte copies the stored client list
 * onto the mapped entity.
 */
package fr.teldenix.model.service;

import fr.teldenix.model.dao.CompteDAO;
import fr.teldenix.model.dto.CompteDTO;
import fr.teldenix.model.entity.Client;
import fr.teldenix.model.entity.Compte;
import fr.teldenix.model.entity.Operation;
import fr.teldenix.model.mapper.CompteMapper;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityTransaction;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CompteService {
    private final CompteDAO compteDAO;
    private final EntityManager em;

    public CompteService(EntityManager em) {
        this.compteDAO = new CompteDAO(em);
        this.em = em;
    }

    public CompteDTO createCompte(CompteDTO dto, Client client) {
        Compte compte = CompteMapper.toEntity(dto);
        // If the mapper produced no client list, a new one is started so add does not hit null.
        // Otherwise the client is appended to the clients already there.
        List<Client> clients = compte.getClients() == null ? new ArrayList<>() : compte.getClients();
        clients.add(client);
        compte.setClients(clients);
        compteDAO.save(compte);
        return CompteMapper.toDTO(compte);
    }

    public CompteDTO getCompte(int id) {
        return compteDAO.find(id)
                .map(CompteMapper::toDTO)
                .orElseThrow(() -> new RuntimeException("Compte not found"));
    }

    public List<CompteDTO> getAllComptes() {
        return compteDAO.findAll().stream()
                .map(CompteMapper::toDTO)
                .collect(Collectors.toList());
    }

    public void updateCompte(CompteDTO dto) {
        Compte compte = CompteMapper.toEntity(dto);
        // The DTO carries no clients, so the account keeps those it has.
        compteDAO.find(compte.getNumCompte()).ifPresent(existant -> compte.setClients(existant.getClients()));
        compteDAO.update(compte);
    }

    public void deleteCompte(CompteDTO dto) {
        Compte compte = CompteMapper.toEntity(dto);
        compteDAO.delete(compte);
    }

    public void transferer(int numCompteSource, int numCompteDest, double montant) {
        // The transaction comes from the same EntityManager used by find and persist below, so all
        // of those changes belong to it.
        EntityTransaction tx = em.getTransaction();
        try {
            tx.begin();

            Compte source = em.find(Compte.class, numCompteSource);
            Compte dest = em.find(Compte.class, numCompteDest);

            // A missing account on either side fails before any balance changes. The catch block
            // then rolls back the transaction that was begun.
            if (source == null || dest == null) {
                throw new IllegalArgumentException("Compte inexistant");
            }

            // A balance equal to the amount is allowed: solde 100 and montant 100 leaves 0, while
            // solde 99.99 throws.
            if (source.getSolde() < montant) {
                throw new IllegalStateException("Solde insuffisant");
            }

            // Débit / Crédit
            source.setSolde(source.getSolde() - montant);
            // Both accounts came from em.find, so they are managed and the new balances are
            // written at commit without merge. Example: source 500, dest 200, montant 150 gives
            // 350 and 350.
            dest.setSolde(dest.getSolde() + montant);

            // Opérations
            Operation debit = new Operation(new Date(System.currentTimeMillis()), "DEBIT", montant, source);
            // Both operations record the same positive amount. Only the type string, DEBIT or
            // CREDIT, tells which way the money moved.
            Operation credit = new Operation(new Date(System.currentTimeMillis()), "CREDIT", montant, dest);

            em.persist(debit);
            em.persist(credit);

            tx.commit();

        } catch (Exception e) {
            // Rollback is attempted only while the transaction is still active. The original
            // exception is then rethrown, which compiles because only unchecked exceptions can
            // escape the try.
            if (tx.isActive()) tx.rollback();
            throw e;
        }
    }
}
