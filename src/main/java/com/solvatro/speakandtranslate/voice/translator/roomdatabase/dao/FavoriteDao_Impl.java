package com.solvatro.speakandtranslate.voice.translator.roomdatabase.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  private final EntityDeletionOrUpdateAdapter<FavoriteEntity> __deletionAdapterOfFavoriteEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteTranslations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteTranslationsById;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // Binding an id of 0 becomes NULL through nullif, so SQLite assigns a fresh _id. Any other
        // id makes OR REPLACE overwrite the row with that _id, for example saving an entity with
        // id 5 replaces row 5 instead of adding a copy.
        return "INSERT OR REPLACE INTO `table_favorite` (`_id`,`translation_id`,`original_text`,`translated_text`,`translation_type`,`language_code`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTranslation_id());
        if (value.getOriginal_text() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginal_text());
        }
        if (value.getTranslated_text() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslated_text());
        }
        if (value.getTranslation_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTranslation_type());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguageCode());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // Only _id identifies the row; the other fields of the passed entity are ignored, and an
        // entity whose _id is not in the table deletes nothing.
        return "DELETE FROM `table_favorite` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllFavoriteTranslations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every favorite, and both LiveData queries then emit an
        // empty result or null.
        final String _query = "DELETE FROM table_favorite";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFavoriteTranslationsById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches on the translation_id and translation_type pair rather than on _id, so it
        // removes every favorite saved for that source item and type, including duplicates with
        // different _id values.
        final String _query = "DELETE FROM table_favorite WHERE translation_id=? AND translation_type=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertFavoriteTranslation(final FavoriteEntity favoriteEntity,
      Continuation<? super Unit> continuation) {
    // The true flag runs this callable on Room's transaction executor rather than the caller's
    // thread, and the result is delivered through the continuation.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write and setTransactionSuccessful must both finish before endTransaction; if the
        // insert throws, the flag is never set and the write is rolled back.
        db.beginTransaction();
        try {
          __insertionAdapterOfFavoriteEntity.insert(favoriteEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFavoriteTranslation(final FavoriteEntity favoriteEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfFavoriteEntity.handle(favoriteEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFavoriteTranslations(final List<FavoriteEntity> favorite,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each entity is deleted by its _id inside one transaction, so a failure part way leaves
          // none of them deleted; an empty list deletes nothing.
          __deletionAdapterOfFavoriteEntity.handleMultiple(favorite);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllFavoriteTranslations(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction starts and handed back in the
        // finally block, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteTranslations.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Release comes after endTransaction so the statement is not reused by another caller
          // while this transaction is still open.
          __preparedStmtOfDeleteAllFavoriteTranslations.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFavoriteTranslationsById(final int translationId,
      final String translationType, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteTranslationsById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, translationId);
        _argIndex = 2;
        // A null type binds NULL, and since "translation_type = NULL" is never true in SQL, such a
        // call deletes no rows.
        if (translationType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, translationType);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteFavoriteTranslationsById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<FavoriteEntity> getAllFavoriteTranslation() {
    // The date column holds text, so DESC sorts by string comparison, not by time; "9" ranks above
    // "10", so the order is chronological only when the stored format sorts that way as text.
    final String _sql = "SELECT * FROM table_favorite ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This query blocks the calling thread, so Room rejects a call made while a suspending
    // transaction holds the connection.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_id");
      final int _cursorIndexOfOriginalText = CursorUtil.getColumnIndexOrThrow(_cursor, "original_text");
      final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_text");
      final int _cursorIndexOfTranslationType = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_type");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Sizing the list to the row count avoids regrowth; a zero count gives an empty list, never
      // null.
      final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteEntity _item;
        final int _tmpId;
        // _id is read as a Java int, so stored ids beyond the int range would not survive the
        // read.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTranslation_id;
        _tmpTranslation_id = _cursor.getInt(_cursorIndexOfTranslationId);
        final String _tmpOriginal_text;
        if (_cursor.isNull(_cursorIndexOfOriginalText)) {
          _tmpOriginal_text = null;
        } else {
          _tmpOriginal_text = _cursor.getString(_cursorIndexOfOriginalText);
        }
        final String _tmpTranslated_text;
        if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
          _tmpTranslated_text = null;
        } else {
          _tmpTranslated_text = _cursor.getString(_cursorIndexOfTranslatedText);
        }
        final String _tmpTranslation_type;
        if (_cursor.isNull(_cursorIndexOfTranslationType)) {
          _tmpTranslation_type = null;
        } else {
          _tmpTranslation_type = _cursor.getString(_cursorIndexOfTranslationType);
        }
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new FavoriteEntity(_tmpId,_tmpTranslation_id,_tmpOriginal_text,_tmpTranslated_text,_tmpTranslation_type,_tmpLanguageCode,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FavoriteEntity>> getAllLiveFavoriteTranslations() {
    final String _sql = "SELECT * FROM table_favorite ORDER BY date DESC";
    // This one statement is reused for every rerun of the query and is released only when the
    // callable is finalized, not when observers detach.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns whenever table_favorite is written, so every insert or delete above
    // pushes a fresh list to active observers.
    return db.getInvalidationTracker().createLiveData(new String[]{"table_favorite"}, false, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_id");
          final int _cursorIndexOfOriginalText = CursorUtil.getColumnIndexOrThrow(_cursor, "original_text");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_text");
          final int _cursorIndexOfTranslationType = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_type");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTranslation_id;
            _tmpTranslation_id = _cursor.getInt(_cursorIndexOfTranslationId);
            final String _tmpOriginal_text;
            if (_cursor.isNull(_cursorIndexOfOriginalText)) {
              _tmpOriginal_text = null;
            } else {
              _tmpOriginal_text = _cursor.getString(_cursorIndexOfOriginalText);
            }
            final String _tmpTranslated_text;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslated_text = null;
            } else {
              _tmpTranslated_text = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpTranslation_type;
            if (_cursor.isNull(_cursorIndexOfTranslationType)) {
              _tmpTranslation_type = null;
            } else {
              _tmpTranslation_type = _cursor.getString(_cursorIndexOfTranslationType);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new FavoriteEntity(_tmpId,_tmpTranslation_id,_tmpOriginal_text,_tmpTranslated_text,_tmpTranslation_type,_tmpLanguageCode,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release depends on garbage collection of the callable, because it outlives any single
        // query run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<FavoriteEntity> getSingleLiveFavoriteTranslation() {
    // "Latest" here means the highest _id, which is insertion order, not the date column, so this
    // row can differ from the first row of the date-ordered lists.
    final String _sql = "SELECT * FROM table_favorite ORDER BY _id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"table_favorite"}, false, new Callable<FavoriteEntity>() {
      @Override
      public FavoriteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_id");
          final int _cursorIndexOfOriginalText = CursorUtil.getColumnIndexOrThrow(_cursor, "original_text");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_text");
          final int _cursorIndexOfTranslationType = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_type");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final FavoriteEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTranslation_id;
            _tmpTranslation_id = _cursor.getInt(_cursorIndexOfTranslationId);
            final String _tmpOriginal_text;
            if (_cursor.isNull(_cursorIndexOfOriginalText)) {
              _tmpOriginal_text = null;
            } else {
              _tmpOriginal_text = _cursor.getString(_cursorIndexOfOriginalText);
            }
            final String _tmpTranslated_text;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslated_text = null;
            } else {
              _tmpTranslated_text = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpTranslation_type;
            if (_cursor.isNull(_cursorIndexOfTranslationType)) {
              _tmpTranslation_type = null;
            } else {
              _tmpTranslation_type = _cursor.getString(_cursorIndexOfTranslationType);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result = new FavoriteEntity(_tmpId,_tmpTranslation_id,_tmpOriginal_text,_tmpTranslated_text,_tmpTranslation_type,_tmpLanguageCode,_tmpDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every column maps to an int or a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
