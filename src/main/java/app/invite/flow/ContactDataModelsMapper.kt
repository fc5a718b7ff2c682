package app.invite.flow

/**
 * Combines the sorted contacts with the pending states; the same step as ContactsListMapper.
 */
typealias ContactDataModelsMapper = ContactsListMapper
