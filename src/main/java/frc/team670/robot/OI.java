/*
 * Declares OI as an empty class with no fields, constructors or methods.
 */
package frc.team670.robot;

public class OI {
}
