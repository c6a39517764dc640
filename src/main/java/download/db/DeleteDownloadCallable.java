/*
 * Runs one write inside a transaction on the Database held in owner.b, then returns
 * UnitValue.INSTANCE. Type 0 passes info to the EntityAdapter in owner.e through handle. Any other
 * type acquires a statement from the adapter in owner.c, binds info into it and executes it.
 * call() runs this write for every type.
 */
package download.db;

import common.UnitValue;

import db.Database;
import db.EntityAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.airbnb.lottie.model.animatable.d_2;

import java.util.concurrent.Callable;

public final class DeleteDownloadCallable implements Callable<Object> {
	public final d_2 owner;
	public final DownloadInfo info;

	public final int type;

	public DeleteDownloadCallable(d_2 owner, DownloadInfo info, int type) {
		this.type = type;
		this.owner = owner;
		this.info = info;
	}
	
	public final UnitValue deleteDownload() {
		UnitValue unit = UnitValue.INSTANCE;
		switch (type) {
			case 0: {
					((Database) this.owner.b).beginTransaction();
					// If the write throws, setTransactionSuccessful is skipped, but endTransaction
					// still runs, so the transaction ends without being marked successful.
					try {
						((EntityAdapter) this.owner.e).handle(this.info);
						((Database) this.owner.b).setTransactionSuccessful();
					} finally {
						((Database) this.owner.b).endTransaction();
					}
					return unit;
				}
			default: {
					((Database) this.owner.b).beginTransaction();
					try {
						final EntityAdapter localCp = (EntityAdapter) this.owner.c;
						final SupportSQLiteStatement stmtc = localCp.acquire();
						// The statement goes back to the adapter even if bind or execute throws.
						try {
							localCp.bind(stmtc, info);
							stmtc.executeUpdateDelete();
						} finally {
							localCp.release(stmtc);
						}
						((Database) this.owner.b).setTransactionSuccessful();
					} finally {
						((Database) this.owner.b).endTransaction();
					}
					return unit;
			}
		}
	}

	@Override
	public final Object call() {
		switch (type) {
			case 0: {
				deleteDownload(); return UnitValue.INSTANCE;
			}
			default: {
				deleteDownload(); return UnitValue.INSTANCE;
			}
		}
	}
}
