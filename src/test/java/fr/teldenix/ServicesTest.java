/*
 * Exercises the five services against the banquePU persistence unit, opening a fresh factory and
 * entity manager before every test and closing both after it. Helper methods build an agency,
 * agent, client or account through the services and copy the generated number back onto the local
 * entity, so tests can chain them and query by number. Each test then checks balances, ownership,
 * ordering, updates, deletions or error messages through services and DAOs that share that one
 * entity manager.
 */
package fr.teldenix;

import fr.teldenix.model.dao.AgenceDAO;
import fr.teldenix.model.dao.ClientDAO;
import fr.teldenix.model.dao.CompteDAO;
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

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.sql.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ServicesTest {
    /**
     * Recreated for every test; counts such as two agencies after creating two rely on each new
     * factory starting from an empty database.
     */
    private EntityManagerFactory emf;
    /**
     * Shared by every service and DAO in a test, so all of them read and write one persistence
     * context.
     */
    private EntityManager em;
    private AgenceService agenceService;
    private AgentService agentService;
    private ClientService clientService;
    private CompteService compteService;
    private OperationService operationService;

    @BeforeEach
    void open() {
        emf = Persistence.createEntityManagerFactory("banquePU");
        em = emf.createEntityManager();
        // Built after the entity manager because each service constructor takes it; ClientService
        // builds its DAOs over it at once.
        agenceService = new AgenceService(em);
        agentService = new AgentService(em);
        clientService = new ClientService(em);
        compteService = new CompteService(em);
        operationService = new OperationService(em);
    }

    @AfterEach
    void close() {
        // Closed in reverse order of creation: the entity manager before the factory that made it.
        em.close();
        emf.close();
    }

    /**
     * The entity itself is never persisted: it is mapped to a DTO and saved through the service,
     * and only the generated number is copied back, so the returned Agence is a detached copy used
     * as a key and as the agency argument.
     */
    private Agence agence(String ad) {
        Agence agence = new Agence("0123456789", ad);
        agence.setNumAgence(agenceService.createAgence(AgenceMapper.toDTO(agence)).getNumAgence());
        return agence;
    }

    /**
     * Same pattern for an agent; the agency goes in as a separate argument because the DTO has no
     * link, and the first name and salary of 2500.0 are fixed.
     */
    private Agent agent(Agence agence, String nom) {
        Agent agent = new Agent(nom, "Paul", 2500.0, false);
        agent.setNumAgent(agentService.createAgent(AgentMapper.toDTO(agent), agence).getNumAgent());
        return agent;
    }

    /**
     * Birth date is the epoch, new Date(0), and the age is a fixed 30; the agent given to
     * createClient is the one the stored client gets, since the local entity is never saved.
     */
    private Client client(Agent agent, String nom) {
        Client client = new Client(nom, "Jean", "Ad", new Date(0), agent, 30);
        client.setNumClient(clientService.createClient(ClientMapper.toDTO(client), agent).getNumClient());
        return client;
    }

    /**
     * Every account is typed COURANT; the client passed to createCompte is what the per-client
     * total and account list later depend on.
     */
    private Compte compte(Client client, double solde) {
        Compte compte = new Compte(solde, "COURANT");
        compte.setNumCompte(compteService.createCompte(CompteMapper.toDTO(compte), client).getNumCompte());
        return compte;
    }

    /**
     * Builds an unsaved DTO typed DEBIT; the account is supplied later to createOperation.
     */
    private OperationDTO operation(Date date, double montant) {
        OperationDTO dto = new OperationDTO();
        dto.setDateOperation(date);
        dto.setTypeOperation("DEBIT");
        dto.setMontant(montant);
        return dto;
    }

    @Test
    void clientsOfAnAgentAndTheirTotal() {
        Agent agent = agent(agence("10 Rue de Lyon"), "Martin");
        Client avecComptes = client(agent, "Dupont");
        Client sansCompte = client(agent, "Durand");
        compte(avecComptes, 100.0);
        compte(avecComptes, 250.5);

        assertEquals(350.5, clientService.getSoldeTotal(avecComptes.getNumClient()));
        assertEquals(0.0, clientService.getSoldeTotal(sansCompte.getNumClient()));
        assertEquals(2, new ClientDAO(em).findByAgent(agent.getNumAgent()).size());
        assertEquals(2, new CompteDAO(em).getCompteByClient(avecComptes.getNumClient()).size());
    }

    @Test
    void agentsAndClientsOfAnAgencyAreItsOwn() {
        Agence lyon = agence("10 Rue de Lyon");
        Agence paris = agence("5 Rue de Paris");
        Agent martin = agent(lyon, "Martin");
        client(martin, "Dupont");
        client(agent(paris, "Bernard"), "Durand");

        List<AgentDTO> agents = agentService.getAgentsByAgence(lyon.getNumAgence());
        assertEquals(1, agents.size());
        assertEquals(martin.getNumAgent(), agents.get(0).getNumAgent());
        List<ClientDTO> clients = agenceService.getClients(lyon.getNumAgence());
        assertEquals(1, clients.size());
        assertEquals("Dupont", clients.get(0).getNomClient());
        // Client has no agency field, so Durand can only be found under Paris through Bernard, its
        // agent.
        assertEquals("Durand", agenceService.getClients(paris.getNumAgence()).get(0).getNomClient());
    }

    @Test
    void transferMovesTheAmountAndWritesBothOperations() {
        Client client = client(agent(agence("10 Rue de Lyon"), "Martin"), "Dupont");
        int source = compte(client, 100.0).getNumCompte();
        int dest = compte(client, 20.0).getNumCompte();

        compteService.transferer(source, dest, 30.0);

        assertEquals(70.0, compteService.getCompte(source).getSolde());
        assertEquals(50.0, compteService.getCompte(dest).getSolde());
        List<OperationDTO> debits = operationService.getHistorique(source);
        List<OperationDTO> credits = operationService.getHistorique(dest);
        assertEquals(1, debits.size());
        assertEquals("DEBIT", debits.get(0).getTypeOperation());
        assertEquals(30.0, debits.get(0).getMontant());
        assertEquals(1, credits.size());
        assertEquals("CREDIT", credits.get(0).getTypeOperation());
    }

    @Test
    void transferRefusesAnAmountAboveTheBalanceAndAnUnknownAccount() {
        Client client = client(agent(agence("10 Rue de Lyon"), "Martin"), "Dupont");
        int source = compte(client, 100.0).getNumCompte();
        int dest = compte(client, 20.0).getNumCompte();

        // 100.5 exceeds the 100.0 balance by 0.5; the French message is compared exactly.
        Exception insuffisant = assertThrows(IllegalStateException.class, () -> compteService.transferer(source, dest, 100.5));
        assertEquals("Solde insuffisant", insuffisant.getMessage());
        // 10.0 is covered by the 100.0 balance, so only the missing destination can cause this
        // refusal.
        Exception inexistant = assertThrows(IllegalArgumentException.class, () -> compteService.transferer(source, 9999, 10.0));
        assertEquals("Compte inexistant", inexistant.getMessage());
        assertEquals(100.0, compteService.getCompte(source).getSolde());
        assertEquals(20.0, compteService.getCompte(dest).getSolde());
        assertEquals(0, operationService.getHistorique(source).size());

        compteService.transferer(source, dest, 100.0);
        assertEquals(0.0, compteService.getCompte(source).getSolde());
        assertEquals(120.0, compteService.getCompte(dest).getSolde());
    }

    @Test
    void agenciesAreCreatedFoundUpdatedAndDeleted() {
        Agence lyon = agence("10 Rue de Lyon");
        agence("5 Rue de Paris");
        AgenceDAO agenceDAO = new AgenceDAO(em);

        assertEquals("10 Rue de Lyon", agenceService.getAgence(lyon.getNumAgence()).getAdAgence());
        assertEquals(2, agenceService.getAllAgences().size());
        assertEquals(lyon.getNumAgence(), agenceDAO.getAgenceByAd("10 Rue de Lyon").get(0).getNumAgence());
        assertEquals(0, agenceDAO.getAgenceByAd("1 Rue de Nice").size());

        AgenceDTO dto = agenceService.getAgence(lyon.getNumAgence());
        dto.setAdAgence("12 Rue de Lyon");
        agenceService.updateAgence(dto);
        // Still two agencies: the update must change the existing row, not insert a copy.
        assertEquals(2, agenceService.getAllAgences().size());
        assertEquals("12 Rue de Lyon", agenceService.getAgence(lyon.getNumAgence()).getAdAgence());

        // The DTO still carries Lyon's number, so deletion removes that agency and leaves Paris.
        agenceService.deleteAgence(dto);
        assertEquals(1, agenceService.getAllAgences().size());
    }

    @Test
    void agentsAreCreatedUpdatedInTheirAgencyAndDeleted() {
        Agence agence = agence("10 Rue de Lyon");
        Agent martin = agent(agence, "Martin");
        agent(agence, "Bernard");

        assertEquals("Martin", agentService.getAgent(martin.getNumAgent()).getNomAgent());
        assertEquals(2, agentService.getAllAgents().size());

        AgentDTO dto = agentService.getAgent(martin.getNumAgent());
        dto.setSalaire(3000.0);
        agentService.updateAgent(dto, agence);
        assertEquals(2, agentService.getAllAgents().size());
        assertEquals(3000.0, agentService.getAgent(martin.getNumAgent()).getSalaire());
        assertEquals(2, agentService.getAgentsByAgence(agence.getNumAgence()).size());

        agentService.deleteAgent(dto, agence);
        assertEquals(1, agentService.getAllAgents().size());
    }

    @Test
    void accountsAreCreatedUpdatedWithTheirClientsAndDeleted() {
        Client client = client(agent(agence("10 Rue de Lyon"), "Martin"), "Dupont");
        Compte compte = compte(client, 100.0);

        assertEquals("COURANT", compteService.getCompte(compte.getNumCompte()).getTypeCompte());
        assertEquals(1, compteService.getAllComptes().size());

        CompteDTO dto = compteService.getCompte(compte.getNumCompte());
        dto.setTypeCompte("EPARGNE");
        compteService.updateCompte(dto);
        assertEquals("EPARGNE", compteService.getCompte(compte.getNumCompte()).getTypeCompte());
        assertEquals(100.0, clientService.getSoldeTotal(client.getNumClient()));

        compteService.deleteCompte(dto);
        assertEquals(0, compteService.getAllComptes().size());
    }

    @Test
    void operationsBelongToTheirAccountLatestFirst() {
        Compte compte = compte(client(agent(agence("10 Rue de Lyon"), "Martin"), "Dupont"), 100.0);
        // 86 400 000 ms is one day after the epoch; adding one hour here and two hours on the next
        // line puts both on the same UTC day, so only the time of day orders them.
        OperationDTO matin = operation(new Date(86_400_000L + 3_600_000L), 10.0);
        OperationDTO soir = operation(new Date(86_400_000L + 7_200_000L), 20.0);
        int numMatin = operationService.createOperation(matin, compte).getNumOperation();
        int numSoir = operationService.createOperation(soir, compte).getNumOperation();

        assertEquals(10.0, operationService.getOperation(numMatin).getMontant());
        assertEquals(2, operationService.getOperationsByCompte(compte.getNumCompte()).size());
        List<OperationDTO> historique = operationService.getHistorique(compte.getNumCompte());
        // numSoir comes first because it is the later of the two, even though it was created
        // second.
        assertEquals(List.of(numSoir, numMatin), historique.stream().map(OperationDTO::getNumOperation).toList());

        OperationDTO dto = operationService.getOperation(numMatin);
        dto.setMontant(15.0);
        // Still 2 afterwards shows the updated operation stayed on the account passed in.
        operationService.updateOperation(dto, compte);
        assertEquals(15.0, operationService.getOperation(numMatin).getMontant());
        assertEquals(2, operationService.getOperationsByCompte(compte.getNumCompte()).size());

        // Deleting the morning operation leaves 1 on the account.
        operationService.deleteOperation(dto, compte);
        assertEquals(1, operationService.getOperationsByCompte(compte.getNumCompte()).size());
    }

    @Test
    void unknownNumbersAreRefused() {
        assertEquals("Agence not found", assertThrows(RuntimeException.class, () -> agenceService.getAgence(9999)).getMessage());
        assertEquals("Agent not found", assertThrows(RuntimeException.class, () -> agentService.getAgent(9999)).getMessage());
        assertEquals("Compte not found", assertThrows(RuntimeException.class, () -> compteService.getCompte(9999)).getMessage());
        assertEquals("Operation not found", assertThrows(RuntimeException.class, () -> operationService.getOperation(9999)).getMessage());
    }
}
