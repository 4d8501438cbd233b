/*
 * Lists three backup-related choices; their declaration order sets each ordinal.
 */
package app.core;

public enum BackupAction {
  TRANSFER_BACKUP, BACKUP_PRO, OPEN_DOWNLOAD_FOLDER
}
