/*
 * Reads download rows from the Database held in owner.b by running query, and turns each row into
 * a DownloadInfo built from seventeen named columns. call() picks the shape of the result from
 * queryType. Types 0, 1, 2, 4, 5 and 6 go through readDownloadInfoList and get every row; type 3
 * and any other value go through readDownloadInfo and get the first row or null. queryType also
 * decides when query is released: types 0 to 3 leave it for finalize, while every other type
 * releases it in its read's finally block, after the cursor is closed.
 */
package download.db;

import util.NullChecks;

import db.Database;
import db.SqlQuery;

import android.database.Cursor;

import com.airbnb.lottie.model.animatable.d_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import support.ViewTreeStorage;

/**
 * Each instance pairs one query with one queryType; the row mapping is the same for every type,
 * and only the dispatch and the cleanup differ.
 */
public final class DownloadQueryCallable implements Callable<Object> {
	/**
	 * Only its b field is used here, cast to Database and passed to every query;
	 * DeleteDownloadCallable reads the same field for its transactions.
	 */
	public final d_2 owner;
	/**
	 * The prepared query that every read runs; who releases it depends on queryType, as set out in
	 * the branches and in finalize.
	 */
	public final SqlQuery query;

	/**
	 * Fixed at construction; it routes call(), picks the branch inside each read method and
	 * decides whether finalize releases query.
	 */
	public final int queryType;

	/**
	 * Stores the three values as given, with no checks; nothing runs until call().
	 */
	public DownloadQueryCallable(d_2 owner, SqlQuery query, int queryType) {
		this.queryType = queryType;
		this.owner = owner;
		this.query = query;
	}
	
	/**
	 * Maps every result row to a DownloadInfo and returns them in an ArrayList, in the order query
	 * yields them; an empty result gives an empty list, never null. The six branches read rows the
	 * same way and differ only in cleanup: types 0, 1 and 2 close just the cursor, while 4, 5 and
	 * any other value also release query.
	 */
	public final ArrayList<DownloadInfo> readDownloadInfoList() {
		switch (queryType) {
			// Types 0 to 2 leave query unreleased here; finalize is what releases it for them.
			case 0: {
				// The cursor is opened before try, so if this call throws there is no cursor and
				// the finally block is never entered.
				final Cursor cursor = ViewTreeStorage.query((Database) this.owner.b, this.query, false);
				try {
					// Each column position is resolved once, by column name, before the loop, so
					// every row is then read by index rather than by name.
					final int _cursorIndexOfUrl = NullChecks.getColumnIndex(cursor, "url");
					// The table column is named path but feeds _tmpDirPath, the second constructor
					// argument.
					final int _cursorIndexOfDirPath = NullChecks.getColumnIndex(cursor, "path");
					final int _cursorIndexOfFileName = NullChecks.getColumnIndex(cursor, "fileName");
					final int _cursorIndexOfTag = NullChecks.getColumnIndex(cursor, "tag");
					final int _cursorIndexOfId = NullChecks.getColumnIndex(cursor, "id");
					// The headersJson column is taken as a raw string; nothing here parses it.
					final int _cursorIndexOfHeaders = NullChecks.getColumnIndex(cursor, "headersJson");
					final int _cursorIndexOfTimeQueued = NullChecks.getColumnIndex(cursor, "timeQueued");
					// status reaches DownloadInfo as a String read from a text value, not as a
					// number.
					final int _cursorIndexOfStatus = NullChecks.getColumnIndex(cursor, "status");
					final int _cursorIndexOfTotalBytes = NullChecks.getColumnIndex(cursor, "totalBytes");
					final int _cursorIndexOfDownloadedBytes = NullChecks.getColumnIndex(cursor, "downloadedBytes");
					// speedInBytePerMs is read with getFloat and handed on with no unit
					// conversion.
					final int _cursorIndexOfSpeed = NullChecks.getColumnIndex(cursor, "speedInBytePerMs");
					// uuid is read as a plain string; its format is not checked here.
					final int _cursorIndexOfUuid = NullChecks.getColumnIndex(cursor, "uuid");
					final int _cursorIndexOfLastModified = NullChecks.getColumnIndex(cursor, "lastModified");
					final int _cursorIndexOfETag = NullChecks.getColumnIndex(cursor, "eTag");
					final int _cursorIndexOfUserAction = NullChecks.getColumnIndex(cursor, "userAction");
					final int _cursorIndexOfMetaData = NullChecks.getColumnIndex(cursor, "metaData");
					// failureReason is the last column read and feeds the last constructor
					// argument.
					final int _cursorIndexOfFailureReason = NullChecks.getColumnIndex(cursor, "failureReason");
					// Capacity is preset to the row count so the list never regrows while it
					// fills; a count of zero still yields a usable empty list.
					final ArrayList<DownloadInfo> _result = new ArrayList<DownloadInfo>(cursor.getCount());
					// A new cursor starts before the first row, so the first moveToNext lands on
					// row 0 and the call after the last row returns false; with three rows the
					// body runs three times and the list ends with three items.
					while (cursor.moveToNext()) {
						final DownloadInfo _item;
						final String _tmpUrl;
						_tmpUrl = cursor.getString(_cursorIndexOfUrl);
						final String _tmpDirPath;
						_tmpDirPath = cursor.getString(_cursorIndexOfDirPath);
						final String _tmpFileName;
						_tmpFileName = cursor.getString(_cursorIndexOfFileName);
						final String _tmpTag;
						_tmpTag = cursor.getString(_cursorIndexOfTag);
						final int _tmpId;
						// id is read as an int, while timeQueued, totalBytes, downloadedBytes and
						// lastModified are read as longs; apart from speed, the remaining columns
						// are strings.
						_tmpId = cursor.getInt(_cursorIndexOfId);
						final String _tmpHeaders;
						_tmpHeaders = cursor.getString(_cursorIndexOfHeaders);
						final long _tmpTimeQueued;
						_tmpTimeQueued = cursor.getLong(_cursorIndexOfTimeQueued);
						final String _tmpStatus;
						_tmpStatus = cursor.getString(_cursorIndexOfStatus);
						final long _tmpTotalBytes;
						_tmpTotalBytes = cursor.getLong(_cursorIndexOfTotalBytes);
						final long _tmpDownloadedBytes;
						_tmpDownloadedBytes = cursor.getLong(_cursorIndexOfDownloadedBytes);
						final float _tmpSpeed;
						_tmpSpeed = cursor.getFloat(_cursorIndexOfSpeed);
						final String _tmpUuid;
						_tmpUuid = cursor.getString(_cursorIndexOfUuid);
						final long _tmpLastModified;
						_tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
						final String _tmpETag;
						_tmpETag = cursor.getString(_cursorIndexOfETag);
						final String _tmpUserAction;
						_tmpUserAction = cursor.getString(_cursorIndexOfUserAction);
						final String _tmpMetaData;
						_tmpMetaData = cursor.getString(_cursorIndexOfMetaData);
						final String _tmpFailureReason;
						_tmpFailureReason = cursor.getString(_cursorIndexOfFailureReason);
						// DownloadInfo is built by position, so the seventeen arguments must stay
						// in this order; swapping two of the same type, such as totalBytes and
						// downloadedBytes, would still compile and mix up the values.
						_item = new DownloadInfo(_tmpUrl, _tmpDirPath, _tmpFileName, _tmpTag, _tmpId, _tmpHeaders, _tmpTimeQueued, _tmpStatus, _tmpTotalBytes, _tmpDownloadedBytes, _tmpSpeed, _tmpUuid, _tmpLastModified, _tmpETag, _tmpUserAction, _tmpMetaData, _tmpFailureReason);
						_result.add(_item);
					}
					// The finally block runs before this value reaches the caller, so the cursor
					// is already closed by then.
					return _result;
				} finally {
					// Closing here covers a normal return as well as an exception from any column
					// read or from the constructor.
					cursor.close();
				}
			}
			// Type 1 is identical to type 0, down to leaving query for finalize.
			case 1: {
				final Cursor cursor = ViewTreeStorage.query((Database) this.owner.b, this.query, false);
				try {
					// These lookups repeat those of type 0; adding or renaming a column means
					// changing all eight mapping branches in this class, six here and two in
					// readDownloadInfo.
					final int _cursorIndexOfUrl = NullChecks.getColumnIndex(cursor, "url");
					final int _cursorIndexOfDirPath = NullChecks.getColumnIndex(cursor, "path");
					final int _cursorIndexOfFileName = NullChecks.getColumnIndex(cursor, "fileName");
					final int _cursorIndexOfTag = NullChecks.getColumnIndex(cursor, "tag");
					final int _cursorIndexOfId = NullChecks.getColumnIndex(cursor, "id");
					final int _cursorIndexOfHeaders = NullChecks.getColumnIndex(cursor, "headersJson");
					final int _cursorIndexOfTimeQueued = NullChecks.getColumnIndex(cursor, "timeQueued");
					final int _cursorIndexOfStatus = NullChecks.getColumnIndex(cursor, "status");
					final int _cursorIndexOfTotalBytes = NullChecks.getColumnIndex(cursor, "totalBytes");
					final int _cursorIndexOfDownloadedBytes = NullChecks.getColumnIndex(cursor, "downloadedBytes");
					final int _cursorIndexOfSpeed = NullChecks.getColumnIndex(cursor, "speedInBytePerMs");
					final int _cursorIndexOfUuid = NullChecks.getColumnIndex(cursor, "uuid");
					final int _cursorIndexOfLastModified = NullChecks.getColumnIndex(cursor, "lastModified");
					final int _cursorIndexOfETag = NullChecks.getColumnIndex(cursor, "eTag");
					final int _cursorIndexOfUserAction = NullChecks.getColumnIndex(cursor, "userAction");
					final int _cursorIndexOfMetaData = NullChecks.getColumnIndex(cursor, "metaData");
					final int _cursorIndexOfFailureReason = NullChecks.getColumnIndex(cursor, "failureReason");
					final ArrayList<DownloadInfo> _result = new ArrayList<DownloadInfo>(cursor.getCount());
					// Rows are appended in cursor order, one new DownloadInfo per row, so any
					// ordering must come from the SQL in query.
					while (cursor.moveToNext()) {
						final DownloadInfo _item;
						final String _tmpUrl;
						_tmpUrl = cursor.getString(_cursorIndexOfUrl);
						final String _tmpDirPath;
						_tmpDirPath = cursor.getString(_cursorIndexOfDirPath);
						final String _tmpFileName;
						_tmpFileName = cursor.getString(_cursorIndexOfFileName);
						final String _tmpTag;
						_tmpTag = cursor.getString(_cursorIndexOfTag);
						final int _tmpId;
						_tmpId = cursor.getInt(_cursorIndexOfId);
						final String _tmpHeaders;
						_tmpHeaders = cursor.getString(_cursorIndexOfHeaders);
						final long _tmpTimeQueued;
						_tmpTimeQueued = cursor.getLong(_cursorIndexOfTimeQueued);
						final String _tmpStatus;
						_tmpStatus = cursor.getString(_cursorIndexOfStatus);
						final long _tmpTotalBytes;
						_tmpTotalBytes = cursor.getLong(_cursorIndexOfTotalBytes);
						final long _tmpDownloadedBytes;
						_tmpDownloadedBytes = cursor.getLong(_cursorIndexOfDownloadedBytes);
						final float _tmpSpeed;
						_tmpSpeed = cursor.getFloat(_cursorIndexOfSpeed);
						final String _tmpUuid;
						_tmpUuid = cursor.getString(_cursorIndexOfUuid);
						final long _tmpLastModified;
						_tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
						final String _tmpETag;
						_tmpETag = cursor.getString(_cursorIndexOfETag);
						final String _tmpUserAction;
						_tmpUserAction = cursor.getString(_cursorIndexOfUserAction);
						final String _tmpMetaData;
						_tmpMetaData = cursor.getString(_cursorIndexOfMetaData);
						final String _tmpFailureReason;
						_tmpFailureReason = cursor.getString(_cursorIndexOfFailureReason);
						_item = new DownloadInfo(_tmpUrl, _tmpDirPath, _tmpFileName, _tmpTag, _tmpId, _tmpHeaders, _tmpTimeQueued, _tmpStatus, _tmpTotalBytes, _tmpDownloadedBytes, _tmpSpeed, _tmpUuid, _tmpLastModified, _tmpETag, _tmpUserAction, _tmpMetaData, _tmpFailureReason);
						_result.add(_item);
					}
					return _result;
				} finally {
					// Only the cursor is closed; query stays held until finalize runs for type 1.
					cursor.close();
				}
			}
			// Type 2 is the last list branch that leaves the release of query to finalize.
			case 2: {
				// Runs against the same owner.b database as every other branch; only query and
				// queryType vary between instances.
				final Cursor cursor = ViewTreeStorage.query((Database) this.owner.b, this.query, false);
				try {
					final int _cursorIndexOfUrl = NullChecks.getColumnIndex(cursor, "url");
					final int _cursorIndexOfDirPath = NullChecks.getColumnIndex(cursor, "path");
					final int _cursorIndexOfFileName = NullChecks.getColumnIndex(cursor, "fileName");
					final int _cursorIndexOfTag = NullChecks.getColumnIndex(cursor, "tag");
					final int _cursorIndexOfId = NullChecks.getColumnIndex(cursor, "id");
					final int _cursorIndexOfHeaders = NullChecks.getColumnIndex(cursor, "headersJson");
					final int _cursorIndexOfTimeQueued = NullChecks.getColumnIndex(cursor, "timeQueued");
					final int _cursorIndexOfStatus = NullChecks.getColumnIndex(cursor, "status");
					final int _cursorIndexOfTotalBytes = NullChecks.getColumnIndex(cursor, "totalBytes");
					final int _cursorIndexOfDownloadedBytes = NullChecks.getColumnIndex(cursor, "downloadedBytes");
					final int _cursorIndexOfSpeed = NullChecks.getColumnIndex(cursor, "speedInBytePerMs");
					final int _cursorIndexOfUuid = NullChecks.getColumnIndex(cursor, "uuid");
					final int _cursorIndexOfLastModified = NullChecks.getColumnIndex(cursor, "lastModified");
					final int _cursorIndexOfETag = NullChecks.getColumnIndex(cursor, "eTag");
					final int _cursorIndexOfUserAction = NullChecks.getColumnIndex(cursor, "userAction");
					final int _cursorIndexOfMetaData = NullChecks.getColumnIndex(cursor, "metaData");
					final int _cursorIndexOfFailureReason = NullChecks.getColumnIndex(cursor, "failureReason");
					// With an empty result the count is 0, the loop body never runs, and this
					// empty list is what the method returns.
					final ArrayList<DownloadInfo> _result = new ArrayList<DownloadInfo>(cursor.getCount());
					// A row that fails to map stops the whole read: the exception leaves the list
					// unreturned, and finally still closes the cursor.
					while (cursor.moveToNext()) {
						final DownloadInfo _item;
						final String _tmpUrl;
						_tmpUrl = cursor.getString(_cursorIndexOfUrl);
						final String _tmpDirPath;
						_tmpDirPath = cursor.getString(_cursorIndexOfDirPath);
						final String _tmpFileName;
						_tmpFileName = cursor.getString(_cursorIndexOfFileName);
						final String _tmpTag;
						_tmpTag = cursor.getString(_cursorIndexOfTag);
						final int _tmpId;
						_tmpId = cursor.getInt(_cursorIndexOfId);
						final String _tmpHeaders;
						_tmpHeaders = cursor.getString(_cursorIndexOfHeaders);
						final long _tmpTimeQueued;
						_tmpTimeQueued = cursor.getLong(_cursorIndexOfTimeQueued);
						final String _tmpStatus;
						_tmpStatus = cursor.getString(_cursorIndexOfStatus);
						final long _tmpTotalBytes;
						_tmpTotalBytes = cursor.getLong(_cursorIndexOfTotalBytes);
						final long _tmpDownloadedBytes;
						_tmpDownloadedBytes = cursor.getLong(_cursorIndexOfDownloadedBytes);
						final float _tmpSpeed;
						_tmpSpeed = cursor.getFloat(_cursorIndexOfSpeed);
						final String _tmpUuid;
						_tmpUuid = cursor.getString(_cursorIndexOfUuid);
						final long _tmpLastModified;
						_tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
						final String _tmpETag;
						_tmpETag = cursor.getString(_cursorIndexOfETag);
						final String _tmpUserAction;
						_tmpUserAction = cursor.getString(_cursorIndexOfUserAction);
						final String _tmpMetaData;
						_tmpMetaData = cursor.getString(_cursorIndexOfMetaData);
						final String _tmpFailureReason;
						_tmpFailureReason = cursor.getString(_cursorIndexOfFailureReason);
						_item = new DownloadInfo(_tmpUrl, _tmpDirPath, _tmpFileName, _tmpTag, _tmpId, _tmpHeaders, _tmpTimeQueued, _tmpStatus, _tmpTotalBytes, _tmpDownloadedBytes, _tmpSpeed, _tmpUuid, _tmpLastModified, _tmpETag, _tmpUserAction, _tmpMetaData, _tmpFailureReason);
						_result.add(_item);
					}
					return _result;
				} finally {
					// As for types 0 and 1, closing the cursor is the only cleanup here.
					cursor.close();
				}
			}
			// From type 4 on, the branch releases query itself after reading, and finalize does
			// not release it for these types.
			case 4: {
				// The query is passed in unchanged; it is released only after the cursor it
				// produced has been fully read and closed.
				final Cursor cursor = ViewTreeStorage.query((Database) this.owner.b, this.query, false);
				try {
					final int _cursorIndexOfUrl = NullChecks.getColumnIndex(cursor, "url");
					final int _cursorIndexOfDirPath = NullChecks.getColumnIndex(cursor, "path");
					final int _cursorIndexOfFileName = NullChecks.getColumnIndex(cursor, "fileName");
					final int _cursorIndexOfTag = NullChecks.getColumnIndex(cursor, "tag");
					final int _cursorIndexOfId = NullChecks.getColumnIndex(cursor, "id");
					final int _cursorIndexOfHeaders = NullChecks.getColumnIndex(cursor, "headersJson");
					final int _cursorIndexOfTimeQueued = NullChecks.getColumnIndex(cursor, "timeQueued");
					final int _cursorIndexOfStatus = NullChecks.getColumnIndex(cursor, "status");
					final int _cursorIndexOfTotalBytes = NullChecks.getColumnIndex(cursor, "totalBytes");
					final int _cursorIndexOfDownloadedBytes = NullChecks.getColumnIndex(cursor, "downloadedBytes");
					final int _cursorIndexOfSpeed = NullChecks.getColumnIndex(cursor, "speedInBytePerMs");
					final int _cursorIndexOfUuid = NullChecks.getColumnIndex(cursor, "uuid");
					final int _cursorIndexOfLastModified = NullChecks.getColumnIndex(cursor, "lastModified");
					final int _cursorIndexOfETag = NullChecks.getColumnIndex(cursor, "eTag");
					final int _cursorIndexOfUserAction = NullChecks.getColumnIndex(cursor, "userAction");
					final int _cursorIndexOfMetaData = NullChecks.getColumnIndex(cursor, "metaData");
					final int _cursorIndexOfFailureReason = NullChecks.getColumnIndex(cursor, "failureReason");
					final ArrayList<DownloadInfo> _result = new ArrayList<DownloadInfo>(cursor.getCount());
					// The row loop matches type 0's, so the result size equals the cursor's row
					// count.
					while (cursor.moveToNext()) {
						final DownloadInfo _item;
						final String _tmpUrl;
						_tmpUrl = cursor.getString(_cursorIndexOfUrl);
						final String _tmpDirPath;
						_tmpDirPath = cursor.getString(_cursorIndexOfDirPath);
						final String _tmpFileName;
						_tmpFileName = cursor.getString(_cursorIndexOfFileName);
						final String _tmpTag;
						_tmpTag = cursor.getString(_cursorIndexOfTag);
						final int _tmpId;
						_tmpId = cursor.getInt(_cursorIndexOfId);
						final String _tmpHeaders;
						_tmpHeaders = cursor.getString(_cursorIndexOfHeaders);
						final long _tmpTimeQueued;
						_tmpTimeQueued = cursor.getLong(_cursorIndexOfTimeQueued);
						final String _tmpStatus;
						_tmpStatus = cursor.getString(_cursorIndexOfStatus);
						final long _tmpTotalBytes;
						_tmpTotalBytes = cursor.getLong(_cursorIndexOfTotalBytes);
						final long _tmpDownloadedBytes;
						_tmpDownloadedBytes = cursor.getLong(_cursorIndexOfDownloadedBytes);
						final float _tmpSpeed;
						_tmpSpeed = cursor.getFloat(_cursorIndexOfSpeed);
						final String _tmpUuid;
						_tmpUuid = cursor.getString(_cursorIndexOfUuid);
						final long _tmpLastModified;
						_tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
						final String _tmpETag;
						_tmpETag = cursor.getString(_cursorIndexOfETag);
						final String _tmpUserAction;
						_tmpUserAction = cursor.getString(_cursorIndexOfUserAction);
						final String _tmpMetaData;
						_tmpMetaData = cursor.getString(_cursorIndexOfMetaData);
						final String _tmpFailureReason;
						_tmpFailureReason = cursor.getString(_cursorIndexOfFailureReason);
						// Keep this argument order in step with the other seven DownloadInfo
						// constructions whenever that class changes.
						_item = new DownloadInfo(_tmpUrl, _tmpDirPath, _tmpFileName, _tmpTag, _tmpId, _tmpHeaders, _tmpTimeQueued, _tmpStatus, _tmpTotalBytes, _tmpDownloadedBytes, _tmpSpeed, _tmpUuid, _tmpLastModified, _tmpETag, _tmpUserAction, _tmpMetaData, _tmpFailureReason);
						_result.add(_item);
					}
					// The list is returned only after both cleanup steps in finally have run.
					return _result;
				} finally {
					// Both steps sit in finally, so they run whether the read returns or throws;
					// the cursor is closed first, then query is released.
					cursor.close();
					// This is the only release for type 4, since finalize sends that type to its
					// default branch, which only calls super.finalize.
					query.release();
				}
			}
			// Type 5 reads and releases exactly as type 4 does.
			case 5: {
				final Cursor cursor = ViewTreeStorage.query((Database) this.owner.b, this.query, false);
				try {
					final int _cursorIndexOfUrl = NullChecks.getColumnIndex(cursor, "url");
					final int _cursorIndexOfDirPath = NullChecks.getColumnIndex(cursor, "path");
					final int _cursorIndexOfFileName = NullChecks.getColumnIndex(cursor, "fileName");
					final int _cursorIndexOfTag = NullChecks.getColumnIndex(cursor, "tag");
					final int _cursorIndexOfId = NullChecks.getColumnIndex(cursor, "id");
					final int _cursorIndexOfHeaders = NullChecks.getColumnIndex(cursor, "headersJson");
					final int _cursorIndexOfTimeQueued = NullChecks.getColumnIndex(cursor, "timeQueued");
					final int _cursorIndexOfStatus = NullChecks.getColumnIndex(cursor, "status");
					final int _cursorIndexOfTotalBytes = NullChecks.getColumnIndex(cursor, "totalBytes");
					final int _cursorIndexOfDownloadedBytes = NullChecks.getColumnIndex(cursor, "downloadedBytes");
					final int _cursorIndexOfSpeed = NullChecks.getColumnIndex(cursor, "speedInBytePerMs");
					final int _cursorIndexOfUuid = NullChecks.getColumnIndex(cursor, "uuid");
					final int _cursorIndexOfLastModified = NullChecks.getColumnIndex(cursor, "lastModified");
					final int _cursorIndexOfETag = NullChecks.getColumnIndex(cursor, "eTag");
					final int _cursorIndexOfUserAction = NullChecks.getColumnIndex(cursor, "userAction");
					final int _cursorIndexOfMetaData = NullChecks.getColumnIndex(cursor, "metaData");
					final int _cursorIndexOfFailureReason = NullChecks.getColumnIndex(cursor, "failureReason");
					final ArrayList<DownloadInfo> _result = new ArrayList<DownloadInfo>(cursor.getCount());
					// Each loop pass creates a fresh DownloadInfo; no object is reused across
					// rows.
					while (cursor.moveToNext()) {
						final DownloadInfo _item;
						final String _tmpUrl;
						_tmpUrl = cursor.getString(_cursorIndexOfUrl);
						final String _tmpDirPath;
						_tmpDirPath = cursor.getString(_cursorIndexOfDirPath);
						final String _tmpFileName;
						_tmpFileName = cursor.getString(_cursorIndexOfFileName);
						final String _tmpTag;
						_tmpTag = cursor.getString(_cursorIndexOfTag);
						final int _tmpId;
						_tmpId = cursor.getInt(_cursorIndexOfId);
						final String _tmpHeaders;
						_tmpHeaders = cursor.getString(_cursorIndexOfHeaders);
						final long _tmpTimeQueued;
						_tmpTimeQueued = cursor.getLong(_cursorIndexOfTimeQueued);
						final String _tmpStatus;
						_tmpStatus = cursor.getString(_cursorIndexOfStatus);
						final long _tmpTotalBytes;
						_tmpTotalBytes = cursor.getLong(_cursorIndexOfTotalBytes);
						final long _tmpDownloadedBytes;
						_tmpDownloadedBytes = cursor.getLong(_cursorIndexOfDownloadedBytes);
						final float _tmpSpeed;
						_tmpSpeed = cursor.getFloat(_cursorIndexOfSpeed);
						final String _tmpUuid;
						_tmpUuid = cursor.getString(_cursorIndexOfUuid);
						final long _tmpLastModified;
						_tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
						final String _tmpETag;
						_tmpETag = cursor.getString(_cursorIndexOfETag);
						final String _tmpUserAction;
						_tmpUserAction = cursor.getString(_cursorIndexOfUserAction);
						final String _tmpMetaData;
						_tmpMetaData = cursor.getString(_cursorIndexOfMetaData);
						final String _tmpFailureReason;
						_tmpFailureReason = cursor.getString(_cursorIndexOfFailureReason);
						_item = new DownloadInfo(_tmpUrl, _tmpDirPath, _tmpFileName, _tmpTag, _tmpId, _tmpHeaders, _tmpTimeQueued, _tmpStatus, _tmpTotalBytes, _tmpDownloadedBytes, _tmpSpeed, _tmpUuid, _tmpLastModified, _tmpETag, _tmpUserAction, _tmpMetaData, _tmpFailureReason);
						_result.add(_item);
					}
					// As in type 4, the cursor close and the release both finish before the caller
					// sees this list.
					return _result;
				} finally {
					cursor.close();
					// Type 5, like type 4, gets no release from finalize, so this one is required.
					query.release();
				}
			}
			// Through call(), only type 6 reaches this branch, because 3 and every value outside 0
			// to 6 go to readDownloadInfo instead.
			default: {
				final Cursor cursor = ViewTreeStorage.query((Database) this.owner.b, this.query, false);
				try {
					final int _cursorIndexOfUrl = NullChecks.getColumnIndex(cursor, "url");
					final int _cursorIndexOfDirPath = NullChecks.getColumnIndex(cursor, "path");
					final int _cursorIndexOfFileName = NullChecks.getColumnIndex(cursor, "fileName");
					final int _cursorIndexOfTag = NullChecks.getColumnIndex(cursor, "tag");
					final int _cursorIndexOfId = NullChecks.getColumnIndex(cursor, "id");
					final int _cursorIndexOfHeaders = NullChecks.getColumnIndex(cursor, "headersJson");
					final int _cursorIndexOfTimeQueued = NullChecks.getColumnIndex(cursor, "timeQueued");
					final int _cursorIndexOfStatus = NullChecks.getColumnIndex(cursor, "status");
					final int _cursorIndexOfTotalBytes = NullChecks.getColumnIndex(cursor, "totalBytes");
					final int _cursorIndexOfDownloadedBytes = NullChecks.getColumnIndex(cursor, "downloadedBytes");
					final int _cursorIndexOfSpeed = NullChecks.getColumnIndex(cursor, "speedInBytePerMs");
					final int _cursorIndexOfUuid = NullChecks.getColumnIndex(cursor, "uuid");
					final int _cursorIndexOfLastModified = NullChecks.getColumnIndex(cursor, "lastModified");
					final int _cursorIndexOfETag = NullChecks.getColumnIndex(cursor, "eTag");
					final int _cursorIndexOfUserAction = NullChecks.getColumnIndex(cursor, "userAction");
					final int _cursorIndexOfMetaData = NullChecks.getColumnIndex(cursor, "metaData");
					final int _cursorIndexOfFailureReason = NullChecks.getColumnIndex(cursor, "failureReason");
					final ArrayList<DownloadInfo> _result = new ArrayList<DownloadInfo>(cursor.getCount());
					// Empty results give an empty list here too, and query is still released by
					// finally.
					while (cursor.moveToNext()) {
						final DownloadInfo _item;
						final String _tmpUrl;
						_tmpUrl = cursor.getString(_cursorIndexOfUrl);
						final String _tmpDirPath;
						_tmpDirPath = cursor.getString(_cursorIndexOfDirPath);
						final String _tmpFileName;
						_tmpFileName = cursor.getString(_cursorIndexOfFileName);
						final String _tmpTag;
						_tmpTag = cursor.getString(_cursorIndexOfTag);
						final int _tmpId;
						_tmpId = cursor.getInt(_cursorIndexOfId);
						final String _tmpHeaders;
						_tmpHeaders = cursor.getString(_cursorIndexOfHeaders);
						final long _tmpTimeQueued;
						_tmpTimeQueued = cursor.getLong(_cursorIndexOfTimeQueued);
						final String _tmpStatus;
						_tmpStatus = cursor.getString(_cursorIndexOfStatus);
						final long _tmpTotalBytes;
						_tmpTotalBytes = cursor.getLong(_cursorIndexOfTotalBytes);
						final long _tmpDownloadedBytes;
						_tmpDownloadedBytes = cursor.getLong(_cursorIndexOfDownloadedBytes);
						final float _tmpSpeed;
						_tmpSpeed = cursor.getFloat(_cursorIndexOfSpeed);
						final String _tmpUuid;
						_tmpUuid = cursor.getString(_cursorIndexOfUuid);
						final long _tmpLastModified;
						_tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
						final String _tmpETag;
						_tmpETag = cursor.getString(_cursorIndexOfETag);
						final String _tmpUserAction;
						_tmpUserAction = cursor.getString(_cursorIndexOfUserAction);
						final String _tmpMetaData;
						_tmpMetaData = cursor.getString(_cursorIndexOfMetaData);
						final String _tmpFailureReason;
						_tmpFailureReason = cursor.getString(_cursorIndexOfFailureReason);
						_item = new DownloadInfo(_tmpUrl, _tmpDirPath, _tmpFileName, _tmpTag, _tmpId, _tmpHeaders, _tmpTimeQueued, _tmpStatus, _tmpTotalBytes, _tmpDownloadedBytes, _tmpSpeed, _tmpUuid, _tmpLastModified, _tmpETag, _tmpUserAction, _tmpMetaData, _tmpFailureReason);
						_result.add(_item);
					}
					return _result;
				} finally {
					cursor.close();
					// This release covers type 6, which finalize also sends to its default branch.
					query.release();
				}
			}
		}
	}
	
	/**
	 * Returns the first result row as a DownloadInfo, or null when the result is empty; rows after
	 * the first are never read. Type 3 closes only the cursor and leaves query for finalize, while
	 * every other type also releases query here.
	 */
	public final DownloadInfo readDownloadInfo() {
		switch (queryType) {
			// call() sends type 3 here; finalize releases its query later.
			case 3: {
				// Column positions are resolved before moveToFirst, even though at most one row is
				// read.
				final Cursor cursor = ViewTreeStorage.query((Database) this.owner.b, this.query, false);
				try {
					final int _cursorIndexOfUrl = NullChecks.getColumnIndex(cursor, "url");
					final int _cursorIndexOfDirPath = NullChecks.getColumnIndex(cursor, "path");
					final int _cursorIndexOfFileName = NullChecks.getColumnIndex(cursor, "fileName");
					final int _cursorIndexOfTag = NullChecks.getColumnIndex(cursor, "tag");
					final int _cursorIndexOfId = NullChecks.getColumnIndex(cursor, "id");
					final int _cursorIndexOfHeaders = NullChecks.getColumnIndex(cursor, "headersJson");
					final int _cursorIndexOfTimeQueued = NullChecks.getColumnIndex(cursor, "timeQueued");
					final int _cursorIndexOfStatus = NullChecks.getColumnIndex(cursor, "status");
					final int _cursorIndexOfTotalBytes = NullChecks.getColumnIndex(cursor, "totalBytes");
					final int _cursorIndexOfDownloadedBytes = NullChecks.getColumnIndex(cursor, "downloadedBytes");
					final int _cursorIndexOfSpeed = NullChecks.getColumnIndex(cursor, "speedInBytePerMs");
					final int _cursorIndexOfUuid = NullChecks.getColumnIndex(cursor, "uuid");
					final int _cursorIndexOfLastModified = NullChecks.getColumnIndex(cursor, "lastModified");
					final int _cursorIndexOfETag = NullChecks.getColumnIndex(cursor, "eTag");
					final int _cursorIndexOfUserAction = NullChecks.getColumnIndex(cursor, "userAction");
					final int _cursorIndexOfMetaData = NullChecks.getColumnIndex(cursor, "metaData");
					final int _cursorIndexOfFailureReason = NullChecks.getColumnIndex(cursor, "failureReason");
					final DownloadInfo _result;
					// moveToFirst returns false on an empty result, which is the only path to
					// null; with two matching rows, only the first is mapped.
					if (cursor.moveToFirst()) {
						final String _tmpUrl;
						_tmpUrl = cursor.getString(_cursorIndexOfUrl);
						final String _tmpDirPath;
						_tmpDirPath = cursor.getString(_cursorIndexOfDirPath);
						final String _tmpFileName;
						_tmpFileName = cursor.getString(_cursorIndexOfFileName);
						final String _tmpTag;
						_tmpTag = cursor.getString(_cursorIndexOfTag);
						final int _tmpId;
						_tmpId = cursor.getInt(_cursorIndexOfId);
						final String _tmpHeaders;
						_tmpHeaders = cursor.getString(_cursorIndexOfHeaders);
						final long _tmpTimeQueued;
						_tmpTimeQueued = cursor.getLong(_cursorIndexOfTimeQueued);
						final String _tmpStatus;
						_tmpStatus = cursor.getString(_cursorIndexOfStatus);
						final long _tmpTotalBytes;
						_tmpTotalBytes = cursor.getLong(_cursorIndexOfTotalBytes);
						final long _tmpDownloadedBytes;
						_tmpDownloadedBytes = cursor.getLong(_cursorIndexOfDownloadedBytes);
						final float _tmpSpeed;
						_tmpSpeed = cursor.getFloat(_cursorIndexOfSpeed);
						final String _tmpUuid;
						_tmpUuid = cursor.getString(_cursorIndexOfUuid);
						final long _tmpLastModified;
						_tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
						final String _tmpETag;
						_tmpETag = cursor.getString(_cursorIndexOfETag);
						final String _tmpUserAction;
						_tmpUserAction = cursor.getString(_cursorIndexOfUserAction);
						final String _tmpMetaData;
						_tmpMetaData = cursor.getString(_cursorIndexOfMetaData);
						final String _tmpFailureReason;
						_tmpFailureReason = cursor.getString(_cursorIndexOfFailureReason);
						// Same argument order as in readDownloadInfoList.
						_result = new DownloadInfo(_tmpUrl, _tmpDirPath, _tmpFileName, _tmpTag, _tmpId, _tmpHeaders, _tmpTimeQueued, _tmpStatus, _tmpTotalBytes, _tmpDownloadedBytes, _tmpSpeed, _tmpUuid, _tmpLastModified, _tmpETag, _tmpUserAction, _tmpMetaData, _tmpFailureReason);
					} else {
						// Callers of call() for these types must be ready for null when no row
						// matches.
						_result = null;
					}
					return _result;
				} finally {
					// Only the cursor is closed for type 3.
					cursor.close();
				}
			}
			// Reached through call() by every queryType outside 0 to 6, negatives included.
			default: {
				// Same query call as type 3; this branch differs only in its cleanup.
				final Cursor cursor = ViewTreeStorage.query((Database) this.owner.b, this.query, false);
				try {
					final int _cursorIndexOfUrl = NullChecks.getColumnIndex(cursor, "url");
					final int _cursorIndexOfDirPath = NullChecks.getColumnIndex(cursor, "path");
					final int _cursorIndexOfFileName = NullChecks.getColumnIndex(cursor, "fileName");
					final int _cursorIndexOfTag = NullChecks.getColumnIndex(cursor, "tag");
					final int _cursorIndexOfId = NullChecks.getColumnIndex(cursor, "id");
					final int _cursorIndexOfHeaders = NullChecks.getColumnIndex(cursor, "headersJson");
					final int _cursorIndexOfTimeQueued = NullChecks.getColumnIndex(cursor, "timeQueued");
					final int _cursorIndexOfStatus = NullChecks.getColumnIndex(cursor, "status");
					final int _cursorIndexOfTotalBytes = NullChecks.getColumnIndex(cursor, "totalBytes");
					final int _cursorIndexOfDownloadedBytes = NullChecks.getColumnIndex(cursor, "downloadedBytes");
					final int _cursorIndexOfSpeed = NullChecks.getColumnIndex(cursor, "speedInBytePerMs");
					final int _cursorIndexOfUuid = NullChecks.getColumnIndex(cursor, "uuid");
					final int _cursorIndexOfLastModified = NullChecks.getColumnIndex(cursor, "lastModified");
					final int _cursorIndexOfETag = NullChecks.getColumnIndex(cursor, "eTag");
					final int _cursorIndexOfUserAction = NullChecks.getColumnIndex(cursor, "userAction");
					final int _cursorIndexOfMetaData = NullChecks.getColumnIndex(cursor, "metaData");
					final int _cursorIndexOfFailureReason = NullChecks.getColumnIndex(cursor, "failureReason");
					final DownloadInfo _result;
					// Same first-row-or-null rule as type 3.
					if (cursor.moveToFirst()) {
						final String _tmpUrl;
						_tmpUrl = cursor.getString(_cursorIndexOfUrl);
						final String _tmpDirPath;
						_tmpDirPath = cursor.getString(_cursorIndexOfDirPath);
						final String _tmpFileName;
						_tmpFileName = cursor.getString(_cursorIndexOfFileName);
						final String _tmpTag;
						_tmpTag = cursor.getString(_cursorIndexOfTag);
						final int _tmpId;
						_tmpId = cursor.getInt(_cursorIndexOfId);
						final String _tmpHeaders;
						_tmpHeaders = cursor.getString(_cursorIndexOfHeaders);
						final long _tmpTimeQueued;
						_tmpTimeQueued = cursor.getLong(_cursorIndexOfTimeQueued);
						final String _tmpStatus;
						_tmpStatus = cursor.getString(_cursorIndexOfStatus);
						final long _tmpTotalBytes;
						_tmpTotalBytes = cursor.getLong(_cursorIndexOfTotalBytes);
						final long _tmpDownloadedBytes;
						_tmpDownloadedBytes = cursor.getLong(_cursorIndexOfDownloadedBytes);
						final float _tmpSpeed;
						_tmpSpeed = cursor.getFloat(_cursorIndexOfSpeed);
						final String _tmpUuid;
						_tmpUuid = cursor.getString(_cursorIndexOfUuid);
						final long _tmpLastModified;
						_tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
						final String _tmpETag;
						_tmpETag = cursor.getString(_cursorIndexOfETag);
						final String _tmpUserAction;
						_tmpUserAction = cursor.getString(_cursorIndexOfUserAction);
						final String _tmpMetaData;
						_tmpMetaData = cursor.getString(_cursorIndexOfMetaData);
						final String _tmpFailureReason;
						_tmpFailureReason = cursor.getString(_cursorIndexOfFailureReason);
						_result = new DownloadInfo(_tmpUrl, _tmpDirPath, _tmpFileName, _tmpTag, _tmpId, _tmpHeaders, _tmpTimeQueued, _tmpStatus, _tmpTotalBytes, _tmpDownloadedBytes, _tmpSpeed, _tmpUuid, _tmpLastModified, _tmpETag, _tmpUserAction, _tmpMetaData, _tmpFailureReason);
					} else {
						_result = null;
					}
					// Returns after the cursor is closed and query is released.
					return _result;
				} finally {
					cursor.close();
					// Unlike type 3, query is released here, since finalize only calls
					// super.finalize for these types.
					query.release();
				}
			}
		}
	}

	/**
	 * Dispatches on queryType: 0, 1, 2, 4, 5 and 6 return an ArrayList of DownloadInfo, while 3
	 * and any other value return a single DownloadInfo or null, so callers must cast the Object
	 * according to the type they built.
	 */
	@Override
	public final Object call() {
		switch (queryType) {
			// Types 0, 1 and 2 get a list and keep query open for finalize.
			case 0: {
				return readDownloadInfoList();
			}
			case 1: {
				return readDownloadInfoList();
			}
			// Type 2 shares the list path and the deferred release of types 0 and 1.
			case 2: {
				return readDownloadInfoList();
			}
			// Type 3 is the only value from 0 to 6 that yields one row rather than a list.
			case 3: {
				return readDownloadInfo();
			}
			// Types 4 and 5 get a list, and query is released before the list is returned.
			case 4: {
				return readDownloadInfoList();
			}
			case 5: {
				return readDownloadInfoList();
			}
			// Type 6 has no branch of its own in readDownloadInfoList and lands in its default
			// branch.
			case 6: {
				return readDownloadInfoList();
			}
			// Any value outside 0 to 6 takes the single-row path.
			default: {
				return readDownloadInfo();
			}
		}
	}
	
	// Query types whose reads keep the query open release it here.
	@Override
	public final void finalize() throws Throwable {
		// When the runtime finalizes this instance, types 0 to 3 release query whether or not
		// call() ever ran.
		switch (queryType) {
			// Each case ends with break, so releasing query never falls through into another case
			// or into super.finalize.
			case 0: {
				query.release();
			}
			break;
			// Pairs with readDownloadInfoList's type 1 branch, which closes only its cursor.
			case 1: {
				query.release();
			}
			break;
			case 2: {
				query.release();
			}
			break;
			// Type 3 is released here as well, since readDownloadInfo's type 3 branch only closes
			// the cursor.
			case 3: {
				query.release();
			}
			break;
			// Types 4 and up, and negatives, only chain to the parent finalize; their read
			// branches have already released query.
			default: super.finalize();
		}
	}
}
