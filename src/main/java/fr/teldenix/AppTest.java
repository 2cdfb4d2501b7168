/*
 * Declares an empty public class that has no members and no behaviour.
 */
package fr.teldenix;

public class AppTest {
}
