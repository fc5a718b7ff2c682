package app.invite.flow

/**
 * Builds one list item per contact data model; the same step as DataModelFlowableMapper.
 */
typealias ContactItemsFunction = DataModelFlowableMapper
