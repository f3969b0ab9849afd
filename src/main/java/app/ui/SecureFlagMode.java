/*
 * Plain enum of three constants with no fields, constructors or methods.
 */
package app.ui;

public enum SecureFlagMode {
    Inherit,
    SecureOn,
    SecureOff,
}
