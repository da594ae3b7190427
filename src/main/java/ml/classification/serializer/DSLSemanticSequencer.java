/*
 * Turns DSL model objects back into text when a model is serialized. sequence looks at the
 * object's EClass and, if it belongs to the DSL package, sends it to the matching per-type method;
 * anything else gets an invalid-context diagnostic. Algo_choose, Assign, Print and Use_Metric are
 * written through a SequenceFeeder that ties each value to a grammar element, after any required
 * value marked transient is reported as missing. The other types are handed to the generic
 * sequencer.
 */
package ml.classification.serializer;

import com.google.inject.Inject;

import ml.classification.dSL.Algo_choose;
import ml.classification.dSL.Assign;
import ml.classification.dSL.Column;
import ml.classification.dSL.Constant;
import ml.classification.dSL.DSLPackage;
import ml.classification.dSL.Expression;
import ml.classification.dSL.ML;
import ml.classification.dSL.Primitive;
import ml.classification.dSL.Print;
import ml.classification.dSL.Read;
import ml.classification.dSL.Statement;
import ml.classification.dSL.Strategy_choose;
import ml.classification.dSL.Use_Metric;
import ml.classification.services.DSLGrammarAccess;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.serializer.ISerializationContext;
import org.eclipse.xtext.serializer.acceptor.SequenceFeeder;
import org.eclipse.xtext.serializer.sequencer.AbstractDelegatingSemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ITransientValueService;

@SuppressWarnings("all")
public class DSLSemanticSequencer extends AbstractDelegatingSemanticSequencer {

	/**
	 * Supplies the grammar elements the feeders tie each value to, so the written text follows the
	 * same rule calls the parser uses.
	 */
	@Inject
	private DSLGrammarAccess grammarAccess;
	
	/**
	 * Each cast matches the classifier ID just checked, and each case returns, so only one method
	 * runs per object.
	 */
	@Override
	public void sequence(ISerializationContext context, EObject semanticObject) {
		EPackage epackage = semanticObject.eClass().getEPackage();
		// dispatch on the classifier ID of the object's EClass within the DSL package
		if (epackage == DSLPackage.eINSTANCE)
			switch (semanticObject.eClass().getClassifierID()) {
			case DSLPackage.ALGO_CHOOSE:
				sequence_Algo_choose(context, (Algo_choose) semanticObject); 
				return; 
			case DSLPackage.ASSIGN:
				sequence_Assign(context, (Assign) semanticObject); 
				return; 
			case DSLPackage.COLUMN:
				sequence_Column(context, (Column) semanticObject); 
				return; 
			case DSLPackage.CONSTANT:
				sequence_Constant(context, (Constant) semanticObject); 
				return; 
			case DSLPackage.EXPRESSION:
				sequence_Expression(context, (Expression) semanticObject); 
				return; 
			case DSLPackage.ML:
				sequence_ML(context, (ML) semanticObject); 
				return; 
			case DSLPackage.PRIMITIVE:
				sequence_Primitive(context, (Primitive) semanticObject); 
				return; 
			case DSLPackage.PRINT:
				sequence_Print(context, (Print) semanticObject); 
				return; 
			case DSLPackage.READ:
				sequence_Read(context, (Read) semanticObject); 
				return; 
			case DSLPackage.STATEMENT:
				sequence_Statement(context, (Statement) semanticObject); 
				return; 
			case DSLPackage.STRATEGY_CHOOSE:
				sequence_Strategy_choose(context, (Strategy_choose) semanticObject); 
				return; 
			case DSLPackage.USE_METRIC:
				sequence_Use_Metric(context, (Use_Metric) semanticObject); 
				return; 
			}
		// Reached for objects from another package and for DSL classes with no case; the
		// diagnostic is reported only when an error acceptor is set, otherwise nothing is written
		// for the object.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}
	
	/**
	 * Writes the ALGO_NAME terminal from the algorithm value; a transient algorithm is reported as
	 * missing, yet the feeder still runs.
	 */
	protected void sequence_Algo_choose(ISerializationContext context, Algo_choose semanticObject) {
		if (errorAcceptor != null) {
			// YES means the value would not be serialized, so a required value is flagged as
			// missing.
			if (transientValues.isValueTransient(semanticObject, DSLPackage.Literals.ALGO_CHOOSE__ALGORITHM) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, DSLPackage.Literals.ALGO_CHOOSE__ALGORITHM));
		}
		// The feeder matches each value to the grammar element it is given; finish closes the
		// sequence after the last value.
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getAlgo_chooseAccess().getAlgorithmALGO_NAMETerminalRuleCall_1_0(), semanticObject.getAlgorithm());
		feeder.finish();
	}
	
	
	/**
	 * Both the varname ID and the assigned Expression are required; each is checked separately so
	 * both can be reported.
	 */
	protected void sequence_Assign(ISerializationContext context, Assign semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, DSLPackage.Literals.ASSIGN__VARNAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, DSLPackage.Literals.ASSIGN__VARNAME));
			if (transientValues.isValueTransient(semanticObject, DSLPackage.Literals.ASSIGN__ASSIGN_VALUE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, DSLPackage.Literals.ASSIGN__ASSIGN_VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The name is fed before the value, following grammar elements 0 and 2; element 1 between
		// them is not a value and is not fed here.
		feeder.accept(grammarAccess.getAssignAccess().getVarnameIDTerminalRuleCall_0_0(), semanticObject.getVarname());
		feeder.accept(grammarAccess.getAssignAccess().getAssign_valueExpressionParserRuleCall_2_0(), semanticObject.getAssign_value());
		feeder.finish();
	}
	
	
	/**
	 * Delegates to the generic sequencer, which derives the output from the grammar's constraints
	 * for this context.
	 */
	protected void sequence_Column(ISerializationContext context, Column semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Constant(ISerializationContext context, Constant semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Expression(ISerializationContext context, Expression semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_ML(ISerializationContext context, ML semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Primitive(ISerializationContext context, Primitive semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Writes the print value through the Constant parser rule call, so the printed constant is
	 * sequenced by its own rule in turn.
	 */
	protected void sequence_Print(ISerializationContext context, Print semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, DSLPackage.Literals.PRINT__PRINT) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, DSLPackage.Literals.PRINT__PRINT));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getPrintAccess().getPrintConstantParserRuleCall_1_0(), semanticObject.getPrint());
		feeder.finish();
	}
	
	
	protected void sequence_Read(ISerializationContext context, Read semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Statement(ISerializationContext context, Statement semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Strategy_choose(ISerializationContext context, Strategy_choose semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Writes the METRIC terminal at grammar element 1 from the metric value; element 0 is not fed.
	 */
	protected void sequence_Use_Metric(ISerializationContext context, Use_Metric semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, DSLPackage.Literals.USE_METRIC__METRIC) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, DSLPackage.Literals.USE_METRIC__METRIC));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getUse_MetricAccess().getMetricMETRICTerminalRuleCall_1_0(), semanticObject.getMetric());
		feeder.finish();
	}
	
	
}
