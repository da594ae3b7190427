/*
 * Builds and registers the Ecore metamodel for the DSL: twelve classes, from the ML root down to
 * Column and Use_Metric, with their references and attributes. init() is the entry point. It gets
 * or makes the one package object, then runs createPackageContents, which makes each class and its
 * numbered features, and initializePackageContents, which gives them names, types, bounds and
 * containment. It then freezes the package and registers it under its namespace URI. The feature
 * getters read features by list position, so they rely on the creation order in
 * createPackageContents.
 */
package ml.classification.dSL.impl;

import ml.classification.dSL.Algo_choose;
import ml.classification.dSL.Assign;
import ml.classification.dSL.Column;
import ml.classification.dSL.Constant;
import ml.classification.dSL.DSLFactory;
import ml.classification.dSL.DSLPackage;
import ml.classification.dSL.Expression;
import ml.classification.dSL.ML;
import ml.classification.dSL.Primitive;
import ml.classification.dSL.Print;
import ml.classification.dSL.Read;
import ml.classification.dSL.Statement;
import ml.classification.dSL.Strategy_choose;
import ml.classification.dSL.Use_Metric;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DSLPackageImpl extends EPackageImpl implements DSLPackage {
	/**
	 * Each EClass field stays null until createPackageContents fills it. Before that, the class
	 * getters return null and the feature getters throw NullPointerException.
	 */
	private EClass mlEClass = null;

	  private EClass statementEClass = null;

	  private EClass assignEClass = null;

	  private EClass expressionEClass = null;

	  private EClass primitiveEClass = null;

	  private EClass constantEClass = null;

	  private EClass printEClass = null;

	  private EClass algo_chooseEClass = null;

	  private EClass readEClass = null;

	  private EClass strategy_chooseEClass = null;

	  private EClass columnEClass = null;

	  private EClass use_MetricEClass = null;

	  /**
	   * Private, so instances come only from init(); it hands the namespace URI and the factory
	   * instance to EPackageImpl.
	   */
	  private DSLPackageImpl()
	  {
	    super("http://www.classification.ml/DSL", DSLFactory.eINSTANCE);
	  }

	  /**
	   * Static, so it is shared by the whole class. Once set, later init() calls skip building and
	   * look the package up in the global registry by namespace URI.
	   */
	  private static boolean isInited = false;

	  public static DSLPackage init()
	  {
	    if (isInited) return (DSLPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.classification.ml/DSL");

	    // Reuses a DSLPackageImpl already registered under the URI; anything else, including
	    // nothing, leads to a fresh instance.
	    DSLPackageImpl theDSLPackage = (DSLPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.classification.ml/DSL") instanceof DSLPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.classification.ml/DSL") : new DSLPackageImpl());

	    // Set before the contents are built, so any nested init() call takes the early return
	    // instead of building a second package.
	    isInited = true;

	    theDSLPackage.createPackageContents();

	    // Must follow createPackageContents, because initialization fetches each feature through
	    // getters that index into the lists created there.
	    theDSLPackage.initializePackageContents();

	    // Freezing happens only after both build phases, when the contents are complete.
	    theDSLPackage.freeze();

	    // Registration comes last, so a lookup by this URI finds a fully built package.
	    EPackage.Registry.INSTANCE.put("http://www.classification.ml/DSL", theDSLPackage);
	    return theDSLPackage;
	  }

	  public EClass getML()
	  {
	    return this.mlEClass;
	  }

	  public EReference getML_Statements()
	  {
	    // Index 0 matches createEReference(mlEClass, 0) and the feature ID 0 that MLImpl switches
	    // on.
	    return (EReference)this.mlEClass.getEStructuralFeatures().get(0);
	  }

	  public EClass getStatement()
	  {
	    return this.statementEClass;
	  }

	  public EReference getStatement_Assign()
	  {
	    return (EReference)this.statementEClass.getEStructuralFeatures().get(0);
	  }

	  public EReference getStatement_Primitive()
	  {
	    // Statement's features sit at 0 for assign and 1 for primitive, in creation order.
	    return (EReference)this.statementEClass.getEStructuralFeatures().get(1);
	  }

	  public EClass getAssign()
	  {
	    return this.assignEClass;
	  }

	  public EAttribute getAssign_Varname()
	  {
	    return (EAttribute)this.assignEClass.getEStructuralFeatures().get(0);
	  }

	  public EReference getAssign_Assign_value()
	  {
	    return (EReference)this.assignEClass.getEStructuralFeatures().get(1);
	  }

	  public EClass getExpression()
	  {
	    return this.expressionEClass;
	  }

	  public EReference getExpression_Expr_prim()
	  {
	    return (EReference)this.expressionEClass.getEStructuralFeatures().get(0);
	  }

	  public EReference getExpression_Expr_const()
	  {
	    return (EReference)this.expressionEClass.getEStructuralFeatures().get(1);
	  }

	  public EClass getPrimitive()
	  {
	    return this.primitiveEClass;
	  }

	  public EReference getPrimitive_Print()
	  {
	    return (EReference)this.primitiveEClass.getEStructuralFeatures().get(0);
	  }

	  public EReference getPrimitive_Algo_choose()
	  {
	    return (EReference)this.primitiveEClass.getEStructuralFeatures().get(1);
	  }

	  public EReference getPrimitive_Read()
	  {
	    return (EReference)this.primitiveEClass.getEStructuralFeatures().get(2);
	  }

	  public EReference getPrimitive_Strategy_choose()
	  {
	    return (EReference)this.primitiveEClass.getEStructuralFeatures().get(3);
	  }

	  public EReference getPrimitive_Column()
	  {
	    return (EReference)this.primitiveEClass.getEStructuralFeatures().get(4);
	  }

	  public EReference getPrimitive_Use_metric()
	  {
	    return (EReference)this.primitiveEClass.getEStructuralFeatures().get(5);
	  }

	  public EAttribute getPrimitive_Predict()
	  {
	    // Primitive's only attribute is at index 6, after its six references at 0 to 5, so the
	    // cast here is to EAttribute.
	    return (EAttribute)this.primitiveEClass.getEStructuralFeatures().get(6);
	  }

	  public EClass getConstant()
	  {
	    return this.constantEClass;
	  }

	  public EAttribute getConstant_ConstantInt()
	  {
	    return (EAttribute)this.constantEClass.getEStructuralFeatures().get(0);
	  }

	  public EAttribute getConstant_ConstantDouble()
	  {
	    return (EAttribute)this.constantEClass.getEStructuralFeatures().get(1);
	  }

	  public EAttribute getConstant_ConstantString()
	  {
	    return (EAttribute)this.constantEClass.getEStructuralFeatures().get(2);
	  }

	  public EAttribute getConstant_VarRef()
	  {
	    // Constant has four string attributes in the order int, double, string, varRef. A changed
	    // order in createPackageContents would make these getters return the wrong feature.
	    return (EAttribute)this.constantEClass.getEStructuralFeatures().get(3);
	  }

	  public EClass getPrint()
	  {
	    return this.printEClass;
	  }

	  public EReference getPrint_Print()
	  {
	    return (EReference)this.printEClass.getEStructuralFeatures().get(0);
	  }

	  public EClass getAlgo_choose()
	  {
	    return this.algo_chooseEClass;
	  }

	  public EAttribute getAlgo_choose_Algorithm()
	  {
	    return (EAttribute)this.algo_chooseEClass.getEStructuralFeatures().get(0);
	  }

	  public EClass getRead()
	  {
	    return this.readEClass;
	  }

	  public EReference getRead_Path()
	  {
	    // Read mixes kinds: a reference at 0 and an attribute at 1. Each cast must match the kind
	    // created at that index, or a ClassCastException follows.
	    return (EReference)this.readEClass.getEStructuralFeatures().get(0);
	  }

	  public EAttribute getRead_Separator()
	  {
	    return (EAttribute)this.readEClass.getEStructuralFeatures().get(1);
	  }

	  public EClass getStrategy_choose()
	  {
	    return this.strategy_chooseEClass;
	  }

	  public EAttribute getStrategy_choose_Strategy()
	  {
	    return (EAttribute)this.strategy_chooseEClass.getEStructuralFeatures().get(0);
	  }

	  public EReference getStrategy_choose_Ratio()
	  {
	    return (EReference)this.strategy_chooseEClass.getEStructuralFeatures().get(1);
	  }

	  public EReference getStrategy_choose_Nb()
	  {
	    return (EReference)this.strategy_chooseEClass.getEStructuralFeatures().get(2);
	  }

	  public EClass getColumn()
	  {
	    return this.columnEClass;
	  }

	  public EReference getColumn_Use()
	  {
	    return (EReference)this.columnEClass.getEStructuralFeatures().get(0);
	  }

	  public EReference getColumn_Unuse()
	  {
	    return (EReference)this.columnEClass.getEStructuralFeatures().get(1);
	  }

	  public EReference getColumn_Predict()
	  {
	    return (EReference)this.columnEClass.getEStructuralFeatures().get(2);
	  }

	  public EClass getUse_Metric()
	  {
	    return this.use_MetricEClass;
	  }

	  public EAttribute getUse_Metric_Metric()
	  {
	    return (EAttribute)this.use_MetricEClass.getEStructuralFeatures().get(0);
	  }

	  public DSLFactory getDSLFactory()
	  {
	    // Returns the factory passed to the superclass constructor, cast to the DSL's own factory
	    // type.
	    return (DSLFactory)getEFactoryInstance();
	  }

	  /**
	   * Guards against a second run, which would otherwise create duplicate classes and features.
	   */
	  private boolean isCreated = false;

	  public void createPackageContents()
	  {
	    if (this.isCreated) return;
	    this.isCreated = true;

	    // createEClass makes an EClass with the given classifier ID. Each createEReference or
	    // createEAttribute call appends a feature whose ID, the second argument, must equal its
	    // position, because the getters index by that number.
	    this.mlEClass = createEClass(ML);
	    createEReference(this.mlEClass, 0);

	    this.statementEClass = createEClass(STATEMENT);
	    createEReference(this.statementEClass, 0);
	    createEReference(this.statementEClass, 1);

	    this.assignEClass = createEClass(ASSIGN);
	    createEAttribute(this.assignEClass, 0);
	    createEReference(this.assignEClass, 1);

	    this.expressionEClass = createEClass(EXPRESSION);
	    createEReference(this.expressionEClass, 0);
	    createEReference(this.expressionEClass, 1);

	    // Primitive gets six references first (IDs 0 to 5) and one attribute last (ID 6).
	    this.primitiveEClass = createEClass(PRIMITIVE);
	    createEReference(this.primitiveEClass, 0);
	    createEReference(this.primitiveEClass, 1);
	    createEReference(this.primitiveEClass, 2);
	    createEReference(this.primitiveEClass, 3);
	    createEReference(this.primitiveEClass, 4);
	    createEReference(this.primitiveEClass, 5);
	    createEAttribute(this.primitiveEClass, 6);

	    this.constantEClass = createEClass(CONSTANT);
	    createEAttribute(this.constantEClass, 0);
	    createEAttribute(this.constantEClass, 1);
	    createEAttribute(this.constantEClass, 2);
	    createEAttribute(this.constantEClass, 3);

	    this.printEClass = createEClass(PRINT);
	    createEReference(this.printEClass, 0);

	    this.algo_chooseEClass = createEClass(ALGO_CHOOSE);
	    createEAttribute(this.algo_chooseEClass, 0);

	    this.readEClass = createEClass(READ);
	    createEReference(this.readEClass, 0);
	    createEAttribute(this.readEClass, 1);

	    this.strategy_chooseEClass = createEClass(STRATEGY_CHOOSE);
	    createEAttribute(this.strategy_chooseEClass, 0);
	    createEReference(this.strategy_chooseEClass, 1);
	    createEReference(this.strategy_chooseEClass, 2);

	    this.columnEClass = createEClass(COLUMN);
	    createEReference(this.columnEClass, 0);
	    createEReference(this.columnEClass, 1);
	    createEReference(this.columnEClass, 2);

	    this.use_MetricEClass = createEClass(USE_METRIC);
	    createEAttribute(this.use_MetricEClass, 0);
	  }

	  /**
	   * Keeps a repeated call from running initEClass and initEReference again on already
	   * configured features.
	   */
	  private boolean isInitialized = false;

	  public void initializePackageContents()
	  {
	    if (this.isInitialized) return;
	    this.isInitialized = true;

	    // Name, prefix and namespace URI identify the package when models are saved and loaded.
	    setName("dSL");
	    setNsPrefix("dSL");
	    setNsURI("http://www.classification.ml/DSL");

	    // Flags here mean the class is concrete, not an interface, and backed by the generated ML
	    // type.
	    initEClass(this.mlEClass, ML.class, "ML", false, false, true);
	    // Lower bound 0 and upper bound -1 make statements an unbounded, ordered, unique list. The
	    // fourth boolean (true) makes it a containment, so the ML object owns its statements.
	    // Proxies are not resolved, and the feature is neither transient, volatile, unsettable nor
	    // derived.
	    initEReference(getML_Statements(), getStatement(), null, "statements", null, 0, -1, ML.class, false, false, true, true, false, false, true, false, true);

	    initEClass(this.statementEClass, Statement.class, "Statement", false, false, true);
	    // Both Statement references are optional (0..1) containments, so at the metamodel level a
	    // Statement may hold an assign, a primitive, both or neither.
	    initEReference(getStatement_Assign(), getAssign(), null, "assign", null, 0, 1, Statement.class, false, false, true, true, false, false, true, false, true);
	    initEReference(getStatement_Primitive(), getPrimitive(), null, "primitive", null, 0, 1, Statement.class, false, false, true, true, false, false, true, false, true);

	    initEClass(this.assignEClass, Assign.class, "Assign", false, false, true);
	    // String attribute with bounds 0..1: changeable, not unsettable, not an ID, unique and
	    // ordered.
	    initEAttribute(getAssign_Varname(), this.ecorePackage.getEString(), "varname", null, 0, 1, Assign.class, false, false, true, false, false, true, false, true);
	    initEReference(getAssign_Assign_value(), getExpression(), null, "assign_value", null, 0, 1, Assign.class, false, false, true, true, false, false, true, false, true);

	    initEClass(this.expressionEClass, Expression.class, "Expression", false, false, true);
	    // Expression holds a contained Primitive, a contained Constant, or both, each 0..1.
	    initEReference(getExpression_Expr_prim(), getPrimitive(), null, "expr_prim", null, 0, 1, Expression.class, false, false, true, true, false, false, true, false, true);
	    initEReference(getExpression_Expr_const(), getConstant(), null, "expr_const", null, 0, 1, Expression.class, false, false, true, true, false, false, true, false, true);

	    initEClass(this.primitiveEClass, Primitive.class, "Primitive", false, false, true);
	    initEReference(getPrimitive_Print(), getPrint(), null, "print", null, 0, 1, Primitive.class, false, false, true, true, false, false, true, false, true);
	    initEReference(getPrimitive_Algo_choose(), getAlgo_choose(), null, "algo_choose", null, 0, 1, Primitive.class, false, false, true, true, false, false, true, false, true);
	    initEReference(getPrimitive_Read(), getRead(), null, "read", null, 0, 1, Primitive.class, false, false, true, true, false, false, true, false, true);
	    initEReference(getPrimitive_Strategy_choose(), getStrategy_choose(), null, "strategy_choose", null, 0, 1, Primitive.class, false, false, true, true, false, false, true, false, true);
	    initEReference(getPrimitive_Column(), getColumn(), null, "column", null, 0, 1, Primitive.class, false, false, true, true, false, false, true, false, true);
	    initEReference(getPrimitive_Use_metric(), getUse_Metric(), null, "use_metric", null, 0, 1, Primitive.class, false, false, true, true, false, false, true, false, true);
	    initEAttribute(getPrimitive_Predict(), this.ecorePackage.getEString(), "predict", null, 0, 1, Primitive.class, false, false, true, false, false, true, false, true);

	    initEClass(this.constantEClass, Constant.class, "Constant", false, false, true);
	    // All four Constant values are typed EString, so integer and double literals are kept as
	    // text in the model.
	    initEAttribute(getConstant_ConstantInt(), this.ecorePackage.getEString(), "constantInt", null, 0, 1, Constant.class, false, false, true, false, false, true, false, true);
	    initEAttribute(getConstant_ConstantDouble(), this.ecorePackage.getEString(), "constantDouble", null, 0, 1, Constant.class, false, false, true, false, false, true, false, true);
	    initEAttribute(getConstant_ConstantString(), this.ecorePackage.getEString(), "constantString", null, 0, 1, Constant.class, false, false, true, false, false, true, false, true);
	    initEAttribute(getConstant_VarRef(), this.ecorePackage.getEString(), "varRef", null, 0, 1, Constant.class, false, false, true, false, false, true, false, true);

	    initEClass(this.printEClass, Print.class, "Print", false, false, true);
	    initEReference(getPrint_Print(), getConstant(), null, "print", null, 0, 1, Print.class, false, false, true, true, false, false, true, false, true);

	    initEClass(this.algo_chooseEClass, Algo_choose.class, "Algo_choose", false, false, true);
	    initEAttribute(getAlgo_choose_Algorithm(), this.ecorePackage.getEString(), "algorithm", null, 0, 1, Algo_choose.class, false, false, true, false, false, true, false, true);

	    initEClass(this.readEClass, Read.class, "Read", false, false, true);
	    // The path is a contained Constant object, while the separator is a plain string
	    // attribute.
	    initEReference(getRead_Path(), getConstant(), null, "path", null, 0, 1, Read.class, false, false, true, true, false, false, true, false, true);
	    initEAttribute(getRead_Separator(), this.ecorePackage.getEString(), "separator", null, 0, 1, Read.class, false, false, true, false, false, true, false, true);

	    initEClass(this.strategy_chooseEClass, Strategy_choose.class, "Strategy_choose", false, false, true);
	    initEAttribute(getStrategy_choose_Strategy(), this.ecorePackage.getEString(), "strategy", null, 0, 1, Strategy_choose.class, false, false, true, false, false, true, false, true);
	    // ratio and nb both own a Constant each, at most one apiece.
	    initEReference(getStrategy_choose_Ratio(), getConstant(), null, "ratio", null, 0, 1, Strategy_choose.class, false, false, true, true, false, false, true, false, true);
	    initEReference(getStrategy_choose_Nb(), getConstant(), null, "nb", null, 0, 1, Strategy_choose.class, false, false, true, true, false, false, true, false, true);

	    initEClass(this.columnEClass, Column.class, "Column", false, false, true);
	    // use and unuse are unbounded lists of contained Constants, while predict holds at most
	    // one.
	    initEReference(getColumn_Use(), getConstant(), null, "use", null, 0, -1, Column.class, false, false, true, true, false, false, true, false, true);
	    initEReference(getColumn_Unuse(), getConstant(), null, "unuse", null, 0, -1, Column.class, false, false, true, true, false, false, true, false, true);
	    initEReference(getColumn_Predict(), getConstant(), null, "predict", null, 0, 1, Column.class, false, false, true, true, false, false, true, false, true);

	    initEClass(this.use_MetricEClass, Use_Metric.class, "Use_Metric", false, false, true);
	    initEAttribute(getUse_Metric_Metric(), this.ecorePackage.getEString(), "metric", null, 0, 1, Use_Metric.class, false, false, true, false, false, true, false, true);

	    // Wraps the finished package in a resource under its namespace URI, so model references to
	    // it are resolved through that URI.
	    createResource("http://www.classification.ml/DSL");
	  }
}
