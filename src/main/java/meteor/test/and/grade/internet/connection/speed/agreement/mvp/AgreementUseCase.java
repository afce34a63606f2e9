/*
 * Bundles the preferences, connection manager and executor that agreement work needs.
 * AgreementTask reaches into the first two, and saveAgreement sets the agreement_accepted flag.
 */
package meteor.test.and.grade.internet.connection.speed.agreement.mvp;

import java.util.concurrent.Executor;

import meteor.test.and.grade.internet.connection.speed.ConnectionManager;
import meteor.test.and.grade.internet.connection.speed.managers.PreferencesManager;

public class AgreementUseCase {

	public PreferencesManager preferencesManager;
	public ConnectionManager connectionManager;
	/**
	 * Tests replace this with Runnable::run so submitted tasks finish before the next assertion.
	 */
	public Executor executor;
	public boolean consentGiven;

	public AgreementUseCase(PreferencesManager preferencesManager, ConnectionManager connectionManager, Executor executor) {
		this.preferencesManager = preferencesManager;
		this.connectionManager = connectionManager;
		this.executor = executor;
	}

	public void saveAgreement() {
		preferencesManager.setAgreementAccepted();
	}
}
