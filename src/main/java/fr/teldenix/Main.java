/*
 * Runs one fixed scenario against the banquePU persistence unit: it creates an agency, one agent,
 * two clients and one account for each client, then moves money between accounts and prints a
 * total balance, an operation history and the agency's clients. All five services share one
 * EntityManager, so they work in the same persistence context. Each creation maps a new entity to
 * a DTO, passes the DTO to a service, and copies the returned number back onto the entity. The
 * order agency, agent, clients, accounts is required because each create call takes the entity
 * built just before it.
 */
package fr.teldenix;

import fr.teldenix.model.dto.AgenceDTO;
import fr.teldenix.model.dto.AgentDTO;
import fr.teldenix.model.dto.ClientDTO;
import fr.teldenix.model.dto.CompteDTO;
import fr.teldenix.model.dto.OperationDTO;
import fr.teldenix.model.entity.Agence;
import fr.teldenix.model.entity.Agent;
import fr.teldenix.model.entity.Client;
import fr.teldenix.model.entity.Compte;
import fr.teldenix.model.mapper.AgenceMapper;
import fr.teldenix.model.mapper.AgentMapper;
import fr.teldenix.model.mapper.ClientMapper;
import fr.teldenix.model.mapper.CompteMapper;
import fr.teldenix.model.service.AgenceService;
import fr.teldenix.model.service.AgentService;
import fr.teldenix.model.service.ClientService;
import fr.teldenix.model.service.CompteService;
import fr.teldenix.model.service.OperationService;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.Persistence;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Main {
    public static void main(String[] args) {
        // The name must match a persistence unit declared in persistence.xml, or the factory
        // cannot be created.
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("banquePU");
        EntityManager em = emf.createEntityManager();

        // Because every service gets the same em, an entity persisted or loaded by one service is
        // managed in the context the other services also use.
        AgenceService agenceService = new AgenceService(em);
        AgentService agentService = new AgentService(em);
        ClientService clientService = new ClientService(em);
        CompteService compteService = new CompteService(em);
        OperationService operationService = new OperationService(em);

        try {
            Agence agence = new Agence("0123456789", "10 Rue de Lyon");
            AgenceDTO dtoAgence = AgenceMapper.toDTO(agence);
            // createAgence returns the DTO built after persisting, so the agency takes the number
            // that the database gave it.
            agence.setNumAgence(agenceService.createAgence(dtoAgence).getNumAgence());

            Agent agent = new Agent("Martin", "Paul", 2500.0, false);            
            AgentDTO dtoAgent = AgentMapper.toDTO(agent);
            // Follows the same pattern as the agency: the number returned by the service replaces
            // the unsaved number on the local agent, and the agency passed in already carries its
            // copied-back number.
            agent.setNumAgent(agentService.createAgent(dtoAgent, agence).getNumAgent());

            // environ 30 ans avant maintenant (30 * 365 jours en millisecondes)
            Date dateNaissance = new Date(System.currentTimeMillis() - 946080000000L);
            // The birth date becomes a java.sql.Date with the same millisecond value, and the
            // agent given here is the one numbered just above.
            Client client = new Client("Dupont", "Jean", "Ad1", new java.sql.Date(dateNaissance.getTime()), agent, 30);
            ClientDTO dtoClient = ClientMapper.toDTO(client);
            client.setNumClient(clientService.createClient(dtoClient, agent).getNumClient());


            // The second client has the same birth date and the same agent, so both clients are
            // reached through that agent's agency when the list is printed at the end.
            Client client2 = new Client("Durand", "Alice", "Ad2", new java.sql.Date(dateNaissance.getTime()), agent, 30);
            ClientDTO dtoClient2 = ClientMapper.toDTO(client2);
            client2.setNumClient(clientService.createClient(dtoClient2, agent).getNumClient());

            Compte compte1 = new Compte(1000.0, "COURANT");            
            compte1.setNumCompte(compteService.createCompte(CompteMapper.toDTO(compte1), client).getNumCompte());

            // The account is added to the in-memory client only after createCompte has returned
            // its number.
            List<Compte> l = new ArrayList<>();
            l.add(compte1);
            client.setComptes(l);

            Compte compte2 = new Compte(500.0, "EPARGNE");            
            compte2.setNumCompte(compteService.createCompte(CompteMapper.toDTO(compte2), client2).getNumCompte());

            List<Compte> l2 = new ArrayList<>();
            l2.add(compte2);
            client2.setComptes(l2);

            System.out.println("=== Transfert d'argent ===");
            
            // The source and target are the first and second accounts in the list that
            // getAllComptes returns, fetched by two separate calls, and 200.0 is the amount moved.
            compteService.transferer(compteService.getAllComptes().get(0).getNumCompte(), 
                                     compteService.getAllComptes().get(1).getNumCompte(), 
                                     200.0);
            System.out.println("Transfert effectué avec succès");            

            // Looks up the total across this client's accounts, using the client number that was
            // copied back at creation.
            double soldeTotal = clientService.getSoldeTotal(client.getNumClient());
            System.out.println("Solde total du client " + client.getNomClient() + " : " + soldeTotal);

            System.out.println("=== Historique des opérations ===");
            // The history is asked for compte1 by its number, and compte1 is the transfer's source
            // only if getAllComptes lists it first.
            List<OperationDTO> operations = operationService.getHistorique(compte1.getNumCompte());
            operations.forEach(op -> System.out.println(op.getDateOperation() + " | " + op.getTypeOperation() + " | " + op.getMontant()));

            System.out.println("=== Clients de l'agence ===");
            // Lists the clients reached through the agency's agents, which here are the two
            // clients created above.
            agenceService.getClients(agence.getNumAgence()).forEach(c -> System.out.println(c.getNomClient() + " " + c.getPrenomClient()));

        } catch (Exception e) {
            // Any failure in the steps above stops the scenario here and prints a stack trace; the
            // remaining steps are skipped.
            e.printStackTrace();
        } finally {
            // Runs whether or not an exception occurred, and closes the manager before the factory
            // that created it.
            em.close();
            emf.close();
        }
    }
}
