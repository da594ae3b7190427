/*
 * Adds nothing to DelegatingScopeProvider, so every scope lookup goes to its delegate.
 */
package ml.classification.scoping;

import org.eclipse.xtext.scoping.impl.DelegatingScopeProvider;

public abstract class AbstractDSLScopeProvider extends DelegatingScopeProvider {
}
