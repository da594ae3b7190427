/*
 * Checks the grammar through the model it produces. One program uses every statement kind and is
 * read back field by field; some inputs must fail to parse; and the injected serializer must write
 * a model that was built by hand with DSLFactory and placed in an XtextResource.
 */
package ml.classification.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Inject;

import ml.classification.dSL.Assign;
import ml.classification.dSL.Column;
import ml.classification.dSL.Constant;
import ml.classification.dSL.DSLFactory;
import ml.classification.dSL.ML;
import ml.classification.dSL.Primitive;
import ml.classification.dSL.Statement;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.eclipse.emf.common.util.URI;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InjectionExtension.class)
@InjectWith(DSLInjectorProvider.class)
public class DSLParsingTest {

	@Inject
	private ParseHelper<ML> parseHelper;

	@Inject
	private ISerializer serializer;

	@Inject
	private ResourceSet resourceSet;

	@Test
	public void testEveryStatementKindParses() throws Exception {
		// The 14 statements in order are four assignments, print, two reads, algorithm, two
		// strategies, columns, metric, an assigned predict and a bare predict.
		ML ml = parseHelper.parse("x = 3 y = 2.5 s = \"a\\\"b\" t = x print s\n"
				+ "read \"iris.csv\" separator \";\" read \"b.csv\" algorithm svm\n"
				+ "strategy split 0.7 strategy cross_validation 3\n"
				+ "columns use \"a\", \"b\" unuse \"c\" predict \"d\"\n"
				+ "metric recall score = predict predict");
		assertTrue(ml.eResource().getErrors().isEmpty(), ml.eResource().getErrors().toString());
		assertEquals(14, ml.getStatements().size());
		// Numbers are kept as text, "3" and "2.5", which is what the printer and the compilers
		// write back.
		assertEquals("3", constant(ml, 0).getConstantInt());
		assertEquals("2.5", constant(ml, 1).getConstantDouble());
		// The stored string is unescaped: the program text "a\"b" gives a"b.
		assertEquals("a\"b", constant(ml, 2).getConstantString());
		assertEquals("x", constant(ml, 3).getVarRef());
		assertEquals("s", primitive(ml, 4).getPrint().getPrint().getVarRef());
		assertEquals(";", primitive(ml, 5).getRead().getSeparator());
		// A read without a separator leaves null, which the interpreter and the compilers replace
		// with a comma.
		assertNull(primitive(ml, 6).getRead().getSeparator());
		assertEquals("svm", primitive(ml, 7).getAlgo_choose().getAlgorithm());
		assertEquals("split", primitive(ml, 8).getStrategy_choose().getStrategy());
		assertEquals("0.7", primitive(ml, 8).getStrategy_choose().getRatio().getConstantDouble());
		assertEquals("cross_validation", primitive(ml, 9).getStrategy_choose().getStrategy());
		assertEquals("3", primitive(ml, 9).getStrategy_choose().getNb().getConstantInt());
		Column column = primitive(ml, 10).getColumn();
		assertEquals("b", column.getUse().get(1).getConstantString());
		assertEquals("c", column.getUnuse().get(0).getConstantString());
		assertEquals("d", column.getPredict().getConstantString());
		assertEquals("recall", primitive(ml, 11).getUse_metric().getMetric());
		Assign score = ml.getStatements().get(12).getAssign();
		assertEquals("predict", score.getAssign_value().getExpr_prim().getPredict());
		assertEquals("predict", primitive(ml, 13).getPredict());
	}

	@Test
	public void testSyntaxErrorsAreReported() throws Exception {
		// The three inputs are a missing print argument, an algorithm name the grammar does not
		// know, and a split without a ratio.
		assertFalse(parseHelper.parse("print").eResource().getErrors().isEmpty());
		assertFalse(parseHelper.parse("algorithm linear").eResource().getErrors().isEmpty());
		assertFalse(parseHelper.parse("strategy split").eResource().getErrors().isEmpty());
	}

	@Test
	public void testSerializerWritesBuiltModel() {
		DSLFactory factory = DSLFactory.eINSTANCE;
		ML ml = factory.createML();
		Constant three = factory.createConstant();
		three.setConstantInt("3");
		Assign assign = factory.createAssign();
		assign.setVarname("x");
		assign.setAssign_value(factory.createExpression());
		assign.getAssign_value().setExpr_const(three);
		Statement first = factory.createStatement();
		first.setAssign(assign);
		Constant x = factory.createConstant();
		x.setVarRef("x");
		Statement second = factory.createStatement();
		second.setPrimitive(factory.createPrimitive());
		second.getPrimitive().setPrint(factory.createPrint());
		second.getPrimitive().getPrint().setPrint(x);
		ml.getStatements().add(first);
		ml.getStatements().add(second);
		// The model is added to an XtextResource before it is serialized.
		XtextResource resource = (XtextResource) resourceSet.createResource(URI.createURI("built.dsl"));
		resource.getContents().add(ml);
		// The serializer joins the statements with single spaces, unlike PrettyPrinter's one
		// statement per line.
		assertEquals("x = 3 print x", serializer.serialize(ml));
	}

	private Constant constant(ML ml, int index) {
		return ml.getStatements().get(index).getAssign().getAssign_value().getExpr_const();
	}

	private Primitive primitive(ML ml, int index) {
		return ml.getStatements().get(index).getPrimitive();
	}
}
