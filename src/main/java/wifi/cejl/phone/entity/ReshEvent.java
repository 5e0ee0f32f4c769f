/*
 * Carries no data, so only its type tells receivers apart.
 */
package wifi.cejl.phone.entity;

public class ReshEvent {
}
