package ml.classification.dSL.impl;

import java.util.Collection;

import ml.classification.dSL.Column;
import ml.classification.dSL.Constant;
import ml.classification.dSL.DSLPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Column</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link ml.classification.dSL.impl.ColumnImpl#getUse <em>Use</em>}</li>
 *   <li>{@link ml.classification.dSL.impl.ColumnImpl#getUnuse <em>Unuse</em>}</li>
 *   <li>{@link ml.classification.dSL.impl.ColumnImpl#getPredict <em>Predict</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ColumnImpl extends MinimalEObjectImpl.Container implements Column
{
	/**
	 * The cached value of the '{@link #getUse() <em>Use</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUse()
	 * @generated
	 * @ordered
	 */
	protected EList<Constant> use;

	/**
	 * The cached value of the '{@link #getUnuse() <em>Unuse</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnuse()
	 * @generated
	 * @ordered
	 */
	protected EList<Constant> unuse;

	/**
	 * The cached value of the '{@link #getPredict() <em>Predict</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPredict()
	 * @generated
	 * @ordered
	 */
	protected Constant predict;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ColumnImpl()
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
		return DSLPackage.Literals.COLUMN;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Constant> getUse()
	{
		if (use == null)
		{
			use = new EObjectContainmentEList<Constant>(Constant.class, this, 0);
		}
		return use;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Constant> getUnuse()
	{
		if (unuse == null)
		{
			unuse = new EObjectContainmentEList<Constant>(Constant.class, this, 1);
		}
		return unuse;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Constant getPredict()
	{
		return predict;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetPredict(Constant newPredict, NotificationChain msgs)
	{
		Constant oldPredict = predict;
		predict = newPredict;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldPredict, newPredict);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPredict(Constant newPredict)
	{
		if (newPredict != predict)
		{
			NotificationChain msgs = null;
			if (predict != null)
				msgs = ((InternalEObject)predict).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newPredict != null)
				msgs = ((InternalEObject)newPredict).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetPredict(newPredict, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newPredict, newPredict));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				return ((InternalEList<?>)getUse()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getUnuse()).basicRemove(otherEnd, msgs);
			case 2:
				return basicSetPredict(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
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
				return getUse();
			case 1:
				return getUnuse();
			case 2:
				return getPredict();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				getUse().clear();
				getUse().addAll((Collection<? extends Constant>)newValue);
				return;
			case 1:
				getUnuse().clear();
				getUnuse().addAll((Collection<? extends Constant>)newValue);
				return;
			case 2:
				setPredict((Constant)newValue);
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
				getUse().clear();
				return;
			case 1:
				getUnuse().clear();
				return;
			case 2:
				setPredict((Constant)null);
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
				return use != null && !use.isEmpty();
			case 1:
				return unuse != null && !unuse.isEmpty();
			case 2:
				return predict != null;
		}
		return super.eIsSet(featureID);
	}

} //ColumnImpl
