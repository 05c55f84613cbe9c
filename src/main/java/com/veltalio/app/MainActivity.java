/*
 * Android activity whose behavior comes entirely from the Capacitor BridgeActivity it extends.
 */
package com.veltalio.app;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so every BridgeActivity default applies unchanged.
 */
public class MainActivity extends BridgeActivity {}
