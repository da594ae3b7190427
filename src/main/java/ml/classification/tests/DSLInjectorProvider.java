/*
 * Creates and caches one Guice injector for the DSL and copies the global EMF registry state both
 * before and right after that injector is created. setupRegistry saves the current state and
 * installs the post-creation state. restoreRegistry puts the saved state back, so it must come
 * after setupRegistry.
 */
package ml.classification.tests;

import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.xtext.testing.GlobalRegistries;
import org.eclipse.xtext.testing.IInjectorProvider;
import org.eclipse.xtext.testing.IRegistryConfigurator;

import ml.classification.DSLRuntimeModule;
import ml.classification.DSLStandaloneSetup;

public class DSLInjectorProvider implements IInjectorProvider, IRegistryConfigurator {
	
	protected GlobalRegistries.GlobalStateMemento stateBeforeInjectorCreation;
	protected GlobalRegistries.GlobalStateMemento stateAfterInjectorCreation;
	protected Injector injector;
	
	static {
		// Resets the global registries to their defaults once, at class load, before any copy of
		// them is taken.
		GlobalRegistries.initializeDefaults();
	}
	
	@Override
	public Injector getInjector() {
		if (injector == null) {
			injector = internalCreateInjector();
			// Captured only when the injector is first created, so later setupRegistry calls
			// reinstall this same state.
			stateAfterInjectorCreation = GlobalRegistries.makeCopyOfGlobalState();
		}
		return injector;
	}
	
	protected Injector internalCreateInjector() {
		return new DSLStandaloneSetup() {
			@Override
			public Injector createInjector() {
				return Guice.createInjector(createRuntimeModule());
			}
		}.createInjectorAndDoEMFRegistration();
	}

	protected DSLRuntimeModule createRuntimeModule() {
		return new DSLRuntimeModule() {
			@Override
			public ClassLoader bindClassLoaderToInstance() {
				return DSLInjectorProvider.class.getClassLoader();
			}
		};
	}
	
	@Override
	public void restoreRegistry() {
		stateBeforeInjectorCreation.restoreGlobalState();
		stateBeforeInjectorCreation = null;
	}
	
	@Override
	public void setupRegistry() {
		stateBeforeInjectorCreation = GlobalRegistries.makeCopyOfGlobalState();
		if (injector == null)
			getInjector();
		stateAfterInjectorCreation.restoreGlobalState();
	}
}
