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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class DSLFactoryImpl extends EFactoryImpl implements DSLFactory
{
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static DSLFactory init()
	{
		try
		{
			DSLFactory theDSLFactory = (DSLFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.classification.ml/DSL");
			if (theDSLFactory != null)
			{
				return theDSLFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DSLFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DSLFactoryImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case DSLPackage.ML: return createML();
			case DSLPackage.STATEMENT: return createStatement();
			case DSLPackage.ASSIGN: return createAssign();
			case DSLPackage.EXPRESSION: return createExpression();
			case DSLPackage.PRIMITIVE: return createPrimitive();
			case DSLPackage.CONSTANT: return createConstant();
			case DSLPackage.PRINT: return createPrint();
			case DSLPackage.ALGO_CHOOSE: return createAlgo_choose();
			case DSLPackage.READ: return createRead();
			case DSLPackage.STRATEGY_CHOOSE: return createStrategy_choose();
			case DSLPackage.COLUMN: return createColumn();
			case DSLPackage.USE_METRIC: return createUse_Metric();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ML createML()
	{
		MLImpl ml = new MLImpl();
		return ml;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Statement createStatement()
	{
		StatementImpl statement = new StatementImpl();
		return statement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Assign createAssign()
	{
		AssignImpl assign = new AssignImpl();
		return assign;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Expression createExpression()
	{
		ExpressionImpl expression = new ExpressionImpl();
		return expression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Primitive createPrimitive()
	{
		PrimitiveImpl primitive = new PrimitiveImpl();
		return primitive;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Constant createConstant()
	{
		ConstantImpl constant = new ConstantImpl();
		return constant;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Print createPrint()
	{
		PrintImpl print = new PrintImpl();
		return print;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Algo_choose createAlgo_choose()
	{
		Algo_chooseImpl algo_choose = new Algo_chooseImpl();
		return algo_choose;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Read createRead()
	{
		ReadImpl read = new ReadImpl();
		return read;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Strategy_choose createStrategy_choose()
	{
		Strategy_chooseImpl strategy_choose = new Strategy_chooseImpl();
		return strategy_choose;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Column createColumn()
	{
		ColumnImpl column = new ColumnImpl();
		return column;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Use_Metric createUse_Metric()
	{
		Use_MetricImpl use_Metric = new Use_MetricImpl();
		return use_Metric;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DSLPackage getDSLPackage()
	{
		return (DSLPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static DSLPackage getPackage()
	{
		return DSLPackage.eINSTANCE;
	}

} //DSLFactoryImpl
