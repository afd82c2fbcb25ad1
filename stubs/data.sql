insert into user_entity (guid, login_name, user_name, status) values
('u1', 'alice', 'Alice', 1),
('u2', 'bob', 'Bob', 1),
('u3', 'carol', 'Carol', 1),
('u4', 'dave', 'Dave', 0);
update user_entity set login_pwd = '$2a$10$5ORPlo4tGOPKvhByHmC/4e35XvGWLJJenhs8xns8yJBEj9Iu.G2We';
insert into user_agent_entity (id, client_guid, agent_guid, enabled) values (1, 'u1', 'u2', true), (2, 'u1', 'u3', false), (3, 'u4', 'u2', true);
insert into app_entity (guid, identity, name) values ('a1', 'portal', 'Portal');
insert into function_entity (guid, app_guid, name, url, need_log) values
('f1', 'a1', 'List orders', 'GET /orders', true),
('f2', 'a1', 'Create order', 'POST /orders', false),
('f3', 'a1', 'Orders menu', 'orders', false);
insert into ace_entity (id, user_guid, resource_guid, operation_masks) values (1, 'u1', 'f1', 1), (2, 'u1', 'f2', 3), (3, 'u2', 'f2', 2);
