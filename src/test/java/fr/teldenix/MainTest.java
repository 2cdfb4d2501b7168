/*
 * Runs the demo program with standard output captured and checks what it printed: Dupont's total
 * of 800.0, a history section holding exactly one DEBIT of 200.0 dated today, and each client name
 * exactly once.
 */
package fr.teldenix;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MainTest {

    @Test
    void demoPrintsTheTotalTheHistoryAndEachClientOnce() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Restored in finally so a failure in main cannot leave later tests writing into the
        // buffer.
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        List<String> lines = out.toString(StandardCharsets.UTF_8).lines().toList();

        assertTrue(lines.contains("Solde total du client Dupont : 800.0"), lines.toString());
        // History lines sit strictly between the two headers; a missing second header makes
        // indexOf return -1 and subList throw.
        List<String> historique = lines.subList(lines.indexOf("=== Historique des opérations ===") + 1,
                                                lines.indexOf("=== Clients de l'agence ==="));
        assertEquals(List.of(LocalDate.now() + " | DEBIT | 200.0"), historique);
        assertEquals(1, Collections.frequency(lines, "Dupont Jean"));
        assertEquals(1, Collections.frequency(lines, "Durand Alice"));
    }
}
