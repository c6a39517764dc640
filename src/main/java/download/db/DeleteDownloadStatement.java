/*
 * Returns SQL chosen by queryType: 0 deletes the downloads row whose id is bound, and any other
 * value deletes every row.
 */
package download.db;

import db.Database;

public final class DeleteDownloadStatement extends androidx.appcompat.view.menu.e_2 {
	public final int queryType;

	public DeleteDownloadStatement(Database database, int queryType) {
		super(database);
		this.queryType = queryType;
	}
	
	@Override
	public final String h() {
		switch (queryType) {
			case 0: {
				return "DELETE FROM downloads WHERE id = ?";
			}
			default: return "DELETE FROM downloads";
		}
	}
}
