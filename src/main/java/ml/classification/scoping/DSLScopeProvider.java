/*
 * Adds no scoping of its own; reference lookup falls to the inherited delegating behaviour.
 */
package ml.classification.scoping;

public class DSLScopeProvider extends AbstractDSLScopeProvider {

}
