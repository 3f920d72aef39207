/*
 * Android activity that hosts Capacitor's bridge and adds no behavior of its own.
 */
package pl.selsarix.naprawnik;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body means all setup and lifecycle handling come from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
