/*
 * Runtime object for the ML root. It owns an ordered list of Statement objects and exposes it both
 * through a typed getter and through EMF's reflective methods under feature ID 0.
 */
package ml.classification.dSL.impl;

import java.util.Collection;

import ml.classification.dSL.DSLPackage;
import ml.classification.dSL.ML;
import ml.classification.dSL.Statement;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class MLImpl extends MinimalEObjectImpl.Container
  implements ML
{
  /**
   * Null until first accessed.
   */
  protected EList<Statement> statements;

  protected MLImpl()
  {
  }

  protected EClass eStaticClass()
  {
    return DSLPackage.Literals.ML;
  }

  public EList<Statement> getStatements()
  {
    if (this.statements == null) {
      // A containment list: adding a statement makes this object its container, and 0 is the
      // feature ID used in the switches below.
      this.statements = new EObjectContainmentEList(Statement.class, this, 0);
    }

    return this.statements;
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID) {
    case 0:
      // Takes a contained statement out of the list when it is detached from this container.
      return ((InternalEList)getStatements()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID) {
    case 0:
      return getStatements();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 0:
      getStatements().clear();
      // Replaces the whole list; newValue must be a Collection of Statement objects.
      getStatements().addAll((Collection)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID) {
    case 0:
      getStatements().clear();
      return;
    }
    super.eUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID) {
    case 0:
      // A list that was never created and an empty one both count as unset.
      return (this.statements != null) && (!this.statements.isEmpty());
    }
    return super.eIsSet(featureID);
  }
}
