/*
 * Contract for requesting a string identifier as a task, reading it directly and clearing it.
 */
package app.identity;

import tasks.Task;

public interface IdentifierProvider {
    Task<String> requestIdentifier();
    String getIdentifier();
    void clearIdentifier();
}
