/*
 * An empty interface; the progress dialog keeps one as its listener.
 */
package kajabi.kajabiapp.activities

interface DialogListener
