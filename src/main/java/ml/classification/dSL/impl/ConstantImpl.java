package ml.classification.dSL.impl;

import ml.classification.dSL.Constant;
import ml.classification.dSL.DSLPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Constant</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link ml.classification.dSL.impl.ConstantImpl#getConstantInt <em>Constant Int</em>}</li>
 *   <li>{@link ml.classification.dSL.impl.ConstantImpl#getConstantDouble <em>Constant Double</em>}</li>
 *   <li>{@link ml.classification.dSL.impl.ConstantImpl#getConstantString <em>Constant String</em>}</li>
 *   <li>{@link ml.classification.dSL.impl.ConstantImpl#getVarRef <em>Var Ref</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ConstantImpl extends MinimalEObjectImpl.Container implements Constant
{
	/**
	 * The default value of the '{@link #getConstantInt() <em>Constant Int</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConstantInt()
	 * @generated
	 * @ordered
	 */
	protected static final String CONSTANT_INT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConstantInt() <em>Constant Int</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConstantInt()
	 * @generated
	 * @ordered
	 */
	protected String constantInt = CONSTANT_INT_EDEFAULT;

	/**
	 * The default value of the '{@link #getConstantDouble() <em>Constant Double</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConstantDouble()
	 * @generated
	 * @ordered
	 */
	protected static final String CONSTANT_DOUBLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConstantDouble() <em>Constant Double</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConstantDouble()
	 * @generated
	 * @ordered
	 */
	protected String constantDouble = CONSTANT_DOUBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getConstantString() <em>Constant String</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConstantString()
	 * @generated
	 * @ordered
	 */
	protected static final String CONSTANT_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConstantString() <em>Constant String</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConstantString()
	 * @generated
	 * @ordered
	 */
	protected String constantString = CONSTANT_STRING_EDEFAULT;

	/**
	 * The default value of the '{@link #getVarRef() <em>Var Ref</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVarRef()
	 * @generated
	 * @ordered
	 */
	protected static final String VAR_REF_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVarRef() <em>Var Ref</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVarRef()
	 * @generated
	 * @ordered
	 */
	protected String varRef = VAR_REF_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ConstantImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DSLPackage.Literals.CONSTANT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getConstantInt()
	{
		return constantInt;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setConstantInt(String newConstantInt)
	{
		String oldConstantInt = constantInt;
		constantInt = newConstantInt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldConstantInt, constantInt));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getConstantDouble()
	{
		return constantDouble;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setConstantDouble(String newConstantDouble)
	{
		String oldConstantDouble = constantDouble;
		constantDouble = newConstantDouble;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldConstantDouble, constantDouble));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getConstantString()
	{
		return constantString;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setConstantString(String newConstantString)
	{
		String oldConstantString = constantString;
		constantString = newConstantString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldConstantString, constantString));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getVarRef()
	{
		return varRef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setVarRef(String newVarRef)
	{
		String oldVarRef = varRef;
		varRef = newVarRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldVarRef, varRef));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getConstantInt();
			case 1:
				return getConstantDouble();
			case 2:
				return getConstantString();
			case 3:
				return getVarRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setConstantInt((String)newValue);
				return;
			case 1:
				setConstantDouble((String)newValue);
				return;
			case 2:
				setConstantString((String)newValue);
				return;
			case 3:
				setVarRef((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				setConstantInt(CONSTANT_INT_EDEFAULT);
				return;
			case 1:
				setConstantDouble(CONSTANT_DOUBLE_EDEFAULT);
				return;
			case 2:
				setConstantString(CONSTANT_STRING_EDEFAULT);
				return;
			case 3:
				setVarRef(VAR_REF_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return CONSTANT_INT_EDEFAULT == null ? constantInt != null : !CONSTANT_INT_EDEFAULT.equals(constantInt);
			case 1:
				return CONSTANT_DOUBLE_EDEFAULT == null ? constantDouble != null : !CONSTANT_DOUBLE_EDEFAULT.equals(constantDouble);
			case 2:
				return CONSTANT_STRING_EDEFAULT == null ? constantString != null : !CONSTANT_STRING_EDEFAULT.equals(constantString);
			case 3:
				return VAR_REF_EDEFAULT == null ? varRef != null : !VAR_REF_EDEFAULT.equals(varRef);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (constantInt: ");
		result.append(constantInt);
		result.append(", constantDouble: ");
		result.append(constantDouble);
		result.append(", constantString: ");
		result.append(constantString);
		result.append(", varRef: ");
		result.append(varRef);
		result.append(')');
		return result.toString();
	}

} //ConstantImpl
