// Stand-in for the store billing that gdx-pay's Android purchase managers talk to (they are not
// served by the registries here, and no store can be reached). It always answers unpaid: no
// purchase succeeds and none is restored. Only a test's own call to setPaidForTest may change that.
package com.badlogic.gdx.pay.android;

import com.badlogic.gdx.pay.GdxPayException;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.Date;

public abstract class StandInPurchaseManager implements PurchaseManager {
  private final String storeName;
  private PurchaseObserver observer;
  private String paidIdentifier;

  protected StandInPurchaseManager(String storeName) {
    this.storeName = storeName;
  }

  /** For tests only: from now on the given product counts as bought. */
  public void setPaidForTest(String identifier) {
    paidIdentifier = identifier;
  }

  @Override
  public String storeName() {
    return storeName;
  }

  @Override
  public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
    // The config and autoFetchInformation are ignored and handleInstall is called at once, whereas
    // gdx-pay's Android managers connect to the store first and, when asked, fetch product
    // information for the config's offers.
    this.observer = observer;
    observer.handleInstall();
  }

  @Override
  public boolean installed() {
    return observer != null;
  }

  @Override
  public void dispose() {
    observer = null;
  }

  @Override
  public void purchase(String identifier) {
    if (observer == null) {
      return;
    }
    if (identifier.equals(paidIdentifier)) {
      observer.handlePurchase(transaction());
    } else {
      observer.handlePurchaseError(new GdxPayException("Purchases are not available"));
    }
  }

  @Override
  public void purchaseRestore() {
    if (observer != null) {
      observer.handleRestore(paidIdentifier == null ? new Transaction[0] : new Transaction[] {transaction()});
    }
  }

  @Override
  public Information getInformation(String identifier) {
    return Information.UNAVAILABLE;
  }

  private Transaction transaction() {
    Transaction transaction = new Transaction();
    transaction.setIdentifier(paidIdentifier);
    transaction.setStoreName(storeName);
    transaction.setPurchaseTime(new Date());
    return transaction;
  }
}
