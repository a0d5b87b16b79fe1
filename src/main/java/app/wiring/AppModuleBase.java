/*
 * Empty base type that providers accept as their module and null-check before returning values.
 */
package app.wiring;

public class AppModuleBase {}
